/*
 * Kodein type token for Architecture.LocalRepository, resolving the local repository binding by
 * type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardRepositoryLocalRepositoryTypeRef : TypeReference<Architecture.LocalRepository>()
