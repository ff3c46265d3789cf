/*
 * Declares a singleton CloudScreen for BasketCheckoutScreen.ENTRY, opened with
 * BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketCheckoutScreen

object BASKET_CHECKOUT_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(BasketCheckoutScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
