/*
 * Declares a singleton CloudScreen for AuctionListScreen.ENTRY, opened with BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.auction.presentation.AuctionListScreen
import com.talronor.clm.mobileapp.core.Architecture

object AUCTION_LIST_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(AuctionListScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
