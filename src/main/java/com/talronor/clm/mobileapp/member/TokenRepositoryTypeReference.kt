/*
 * Kodein type key for the Architecture.TokenRepository given to the tier repository.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class TokenRepositoryTypeReference : TypeReference<Architecture.TokenRepository>()
