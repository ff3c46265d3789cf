/*
 * Captures the CloudCouponSearchComponentModel type as a Kodein type reference so the injector can
 * resolve it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.domain.CloudCouponSearchComponentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudCouponSearchComponentModelTypeRef : TypeReference<CloudCouponSearchComponentModel>()
