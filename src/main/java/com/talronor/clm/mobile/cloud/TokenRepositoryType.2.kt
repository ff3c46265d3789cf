package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keeps the token repository type available at runtime for container lookups.
 */
class TokenRepositoryType : TypeReference<Architecture.TokenRepository>()
