package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for the token repository, the last CloudCouponRepository argument.
 * Kodein lookup key for the TokenRepository used by image link factories.
 */
class TokenRepositoryToken : TypeReference<Architecture.TokenRepository>()
