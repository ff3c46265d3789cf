/*
 * Kodein type token for CloudCouponListPresenter; the anonymous subclass keeps the type readable
 * at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponListPresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudCouponListPresenterTypeRef = object : TypeReference<CloudCouponListPresenter>() {}
