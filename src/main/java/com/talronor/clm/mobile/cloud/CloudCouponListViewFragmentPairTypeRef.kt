/*
 * Kodein token for a Pair of the coupon-list view and a Fragment; subclassing keeps both Pair
 * arguments, which erasure would otherwise drop.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudCouponListViewFragmentPairTypeRef = object : TypeReference<Pair<CloudCouponContract.CloudCouponListView, Fragment>>() {}
