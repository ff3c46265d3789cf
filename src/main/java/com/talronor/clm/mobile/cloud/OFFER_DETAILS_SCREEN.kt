/*
 * Declares a singleton CloudScreen that opens OfferDetailsScreen.ENTRY with backstack option WITH,
 * leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.offer.presentation.OfferDetailsScreen

object OFFER_DETAILS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = OfferDetailsScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
