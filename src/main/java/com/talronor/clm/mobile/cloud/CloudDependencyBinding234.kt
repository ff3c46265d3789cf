package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponRenderable
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete renderable class key, distinct from SearchComponentRenderable.
 */
class CloudDependencyBinding234 : TypeReference<CloudCouponRenderable>()
