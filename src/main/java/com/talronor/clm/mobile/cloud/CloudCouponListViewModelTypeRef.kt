/*
 * Kodein type token that lets bindings and lookups name CloudCouponListViewModel as a type value.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponListViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudCouponListViewModelTypeRef = object : TypeReference<CloudCouponListViewModel>() {}
