package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * The subclass keeps the nested TokenRepository type as a runtime token for Kodein binding
 * lookups.
 * Keeps the token repository type available at runtime for container lookups.
 */
internal class TokenRepositoryType : TypeReference<Architecture.TokenRepository>()
