package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass lets Kodein see the TokenRepository type argument at runtime
 * The superclass signature carries TokenRepository past erasure for Kodein lookups.
 */
class TokenRepositoryTypeReference : TypeReference<Architecture.TokenRepository>()
