/*
 * Kodein token for Pair<CloudCouponView, Fragment>; the anonymous subclass records both generic
 * arguments, so the full Pair type survives.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudCouponViewFragmentPairTypeRef = object : TypeReference<Pair<CloudCouponContract.CloudCouponView, Fragment>>() {}
