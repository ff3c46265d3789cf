/*
 * Kodein type token for Architecture.TokenRepository, read from the generic superclass at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class TokenRepositoryTypeRef2 : TypeReference<Architecture.TokenRepository>()
