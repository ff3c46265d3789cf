/*
 * Captures the CloudCouponSearchRouteHandler type as a Kodein type reference so the injector can
 * resolve it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponSearchRouteHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudCouponSearchRouteHandlerTypeRef : TypeReference<CloudCouponSearchRouteHandler>()
