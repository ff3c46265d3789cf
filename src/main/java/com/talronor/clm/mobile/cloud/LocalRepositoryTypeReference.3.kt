package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * A named subclass keeps the generic type readable at runtime.
 */
class LocalRepositoryTypeReference : TypeReference<Architecture.LocalRepository>()
