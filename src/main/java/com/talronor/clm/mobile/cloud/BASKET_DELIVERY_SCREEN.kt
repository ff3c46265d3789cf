/*
 * Declares a singleton CloudScreen for CloudBasketDeliveryScreen.ENTRY, opened with
 * BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketDeliveryScreen
import com.talronor.clm.mobileapp.core.Architecture

object BASKET_DELIVERY_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(
        CloudBasketDeliveryScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH))
