package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * The superclass signature carries TokenRepository past erasure for Kodein lookups.
 */
class TokenRepositoryTypeReference : TypeReference<Architecture.TokenRepository>()
