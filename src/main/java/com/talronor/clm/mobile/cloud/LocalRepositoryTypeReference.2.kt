package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass lets Kodein see the LocalRepository type argument at runtime
 */
class LocalRepositoryTypeReference : TypeReference<Architecture.LocalRepository>()
