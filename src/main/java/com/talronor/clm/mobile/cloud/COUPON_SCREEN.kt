/*
 * Registers the offer module's coupon view as a cloud screen with BackstackOption.WITH and the
 * default transition.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.offer.presentation.CouponScreen

object COUPON_SCREEN : CloudScreen(
  Architecture.Navigator.NavigationScreen(
    view = CouponScreen.ENTRY,
    backstackOption = Architecture.Navigator.BackstackOption.WITH
  )
)
