package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for the token repository, the last CloudCouponRepository argument.
 */
class TokenRepositoryToken : TypeReference<Architecture.TokenRepository>()
