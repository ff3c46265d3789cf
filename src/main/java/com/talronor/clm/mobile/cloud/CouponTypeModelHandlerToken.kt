/*
 * Keeps the full generic type ModelHandler<CloudCouponType> at runtime, so lookups must match that
 * exact parameterization.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class CouponTypeModelHandlerToken : TypeReference<ModelHandler<CloudCouponType>>()
