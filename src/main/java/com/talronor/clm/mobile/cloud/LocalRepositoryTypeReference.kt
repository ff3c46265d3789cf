package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for resolving the LocalRepository binding, keeping its generic type at runtime.
 * Concrete subclass lets Kodein see the LocalRepository type argument at runtime
 * A named subclass keeps the generic type readable at runtime.
 */
class LocalRepositoryTypeReference: TypeReference<Architecture.LocalRepository>()
