/*
 * Kodein type token for CloudCouponViewModel, created once as a top-level anonymous TypeReference
 * object.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudCouponViewModelTypeRef = object : TypeReference<CloudCouponViewModel>() {}
