package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein lookup key for the TokenRepository used by image link factories.
 */
internal class TokenRepositoryToken : TypeReference<Architecture.TokenRepository>()
