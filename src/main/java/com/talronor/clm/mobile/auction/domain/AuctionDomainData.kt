package com.talronor.clm.mobile.auction.domain

import java.util.Date

/**
 * An auction as the rewards list shows it among the rewards (see auctionTransformer).
 */
data class AuctionDomainData(
    val id: Int,
    val title: String,
    val endDate: Date,
    val imageId: String,
    val price: Number
)
