/*
 * Declares a singleton CloudScreen for CloudBasketConfirmationScreen.ENTRY, opened with
 * BackstackOption.WITH and TransistionOption.DIALOG.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.presentation.confirmation.CloudBasketConfirmationScreen
import com.talronor.clm.mobileapp.core.Architecture

object BASKET_CONFIRMATION_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(
        CloudBasketConfirmationScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH, Architecture.Navigator.TransistionOption.DIALOG))
