/*
 * Declares a singleton CloudScreen for AuctionView.ENTRY, opened with BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.auction.presentation.AuctionView
import com.talronor.clm.mobileapp.core.Architecture

object AUCTION_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(AuctionView.ENTRY, Architecture.Navigator.BackstackOption.WITH))
