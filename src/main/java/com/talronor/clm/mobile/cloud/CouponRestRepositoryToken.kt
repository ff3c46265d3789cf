/*
 * Lookup key for the Retrofit-created coupon client, the third CloudCouponRepository argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.data.CloudRestCouponRepository
import com.github.salomonbrys.kodein.TypeReference

class CouponRestRepositoryToken : TypeReference<CloudRestCouponRepository>()
