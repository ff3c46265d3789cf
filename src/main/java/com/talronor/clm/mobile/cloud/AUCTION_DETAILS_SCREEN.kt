/*
 * Declares a singleton CloudScreen for AuctionDetailsScreen.ENTRY, opened with
 * BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.auction.presentation.AuctionDetailsScreen
import com.talronor.clm.mobileapp.core.Architecture

object AUCTION_DETAILS_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(AuctionDetailsScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
