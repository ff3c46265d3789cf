/*
 * Registers the cloud coupon view with BackstackOption.WITH and passes true as CloudScreen's
 * second argument, unlike the other screen objects declared here.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponScreen
import com.talronor.clm.mobileapp.core.Architecture

object CLOUD_COUPON_SCREEN : CloudScreen(
  Architecture.Navigator.NavigationScreen(
    view = CloudCouponScreen.ENTRY,
    backstackOption = Architecture.Navigator.BackstackOption.WITH),
  true
)
