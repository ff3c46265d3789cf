/*
 * Retrofit key from which CloudRestCouponRepositoryFactory builds the coupon client.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import retrofit2.Retrofit

class CouponRetrofitToken : TypeReference<Retrofit>()
