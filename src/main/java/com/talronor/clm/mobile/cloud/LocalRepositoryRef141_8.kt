package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures Architecture.LocalRepository as a type token for Kodein lookups.
 */
internal class LocalRepositoryRef141_8 : TypeReference<Architecture.LocalRepository>()
