/*
 * Kodein type token for Architecture.TokenRepository, resolving the token repository binding by
 * type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardRepositoryTokenRepositoryTypeRef : TypeReference<Architecture.TokenRepository>()
