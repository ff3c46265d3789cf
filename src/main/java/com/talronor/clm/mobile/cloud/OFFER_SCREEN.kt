/*
 * Declares a singleton CloudScreen for OfferScreen.ENTRY with backstack option CLEAR and true
 * passed positionally as the second argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.offer.presentation.OfferScreen

object OFFER_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = OfferScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.CLEAR),
    true
)
