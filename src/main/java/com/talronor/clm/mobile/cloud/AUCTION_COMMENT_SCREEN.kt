package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.auction.presentation.comment.AuctionCommentScreen
import com.talronor.clm.mobileapp.core.Architecture

/**
 * Cloud navigation target for AuctionCommentScreen.ENTRY, using BackstackOption.WITH.
 */
object AUCTION_COMMENT_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(AuctionCommentScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
