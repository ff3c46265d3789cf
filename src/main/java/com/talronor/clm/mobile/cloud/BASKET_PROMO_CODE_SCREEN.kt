/*
 * Declares a singleton CloudScreen for BasketPromoCodeScreen.ENTRY, opened with
 * BackstackOption.WITH and TransistionOption.DIALOG.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.basket.presentation.promocode.BasketPromoCodeScreen

object BASKET_PROMO_CODE_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(
        BasketPromoCodeScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH, Architecture.Navigator.TransistionOption.DIALOG))
