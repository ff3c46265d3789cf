/*
 * Kodein type token for the concrete CloudRestCouponRepository class, used as a binding and lookup
 * key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.data.CloudRestCouponRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRestCouponRepositoryType : TypeReference<CloudRestCouponRepository>()
