/*
 * Declares a singleton CloudScreen for CloudBasketSummaryScreen.ENTRY, opened with
 * BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.presentation.summary.CloudBasketSummaryScreen
import com.talronor.clm.mobileapp.core.Architecture

object BASKET_SUMMARY_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(CloudBasketSummaryScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
