/*
 * Kodein type token for Architecture.TokenRepository; the captured type equals
 * TokenRepositoryTypeRef2's.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class TokenRepositoryTypeRef3 : TypeReference<Architecture.TokenRepository>()
