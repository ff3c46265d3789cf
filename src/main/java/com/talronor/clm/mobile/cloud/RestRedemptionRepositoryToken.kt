/*
 * Lookup key for RestRedemptionRepository, the second CloudCouponRepository constructor argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.data.RestRedemptionRepository
import com.github.salomonbrys.kodein.TypeReference

class RestRedemptionRepositoryToken : TypeReference<RestRedemptionRepository>()
