/*
 * Declares a singleton CloudScreen for CloudBasketDeliveryMethodScreen.ENTRY, opened with
 * BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.presentation.chooseDelivery.CloudBasketDeliveryMethodScreen
import com.talronor.clm.mobileapp.core.Architecture

object BASKET_DELIVERY_METHOD_SCREEN: CloudScreen(
    Architecture.Navigator.NavigationScreen(CloudBasketDeliveryMethodScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
