/*
 * Kodein type token for CloudCouponRenderable, carried by this class's generic superclass
 * argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponRenderable
import com.github.salomonbrys.kodein.TypeReference

class CloudCouponRenderableTypeRef : TypeReference<CloudCouponRenderable>()
