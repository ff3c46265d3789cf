package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.auction.presentation.AuctionBidScreen
import com.talronor.clm.mobileapp.core.Architecture

/**
 * Cloud navigation target for AuctionBidScreen.ENTRY, using BackstackOption.WITH.
 */
object AUCTION_BID_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(AuctionBidScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
