/*
 * Declares a singleton CloudScreen for CloudPromotionDetailsScreen.ENTRY using backstack option
 * WITHOUT, leaving isRoot at CloudScreen's default value.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionDetailsScreen
import com.talronor.clm.mobileapp.core.Architecture

object PROMOTION_DETAILS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = CloudPromotionDetailsScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITHOUT)
)
