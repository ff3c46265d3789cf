/*
 * Captures Architecture.LocalRepository as a runtime type token for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class LocalRepositoryTypeRef2 : TypeReference<Architecture.LocalRepository>()
