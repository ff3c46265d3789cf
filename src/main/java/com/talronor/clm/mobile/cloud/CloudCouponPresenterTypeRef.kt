/*
 * Kodein type token for CloudCouponPresenter, held in a top-level read-only property.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponPresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudCouponPresenterTypeRef = object : TypeReference<CloudCouponPresenter>() {}
