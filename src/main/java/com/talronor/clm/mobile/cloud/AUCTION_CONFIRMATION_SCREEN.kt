package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.auction.presentation.AuctionConfirmationScreen
import com.talronor.clm.mobileapp.core.Architecture

/**
 * Cloud navigation target for AuctionConfirmationScreen.ENTRY, using BackstackOption.WITH.
 */
object AUCTION_CONFIRMATION_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(AuctionConfirmationScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
