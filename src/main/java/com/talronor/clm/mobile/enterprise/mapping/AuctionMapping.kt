package com.talronor.clm.mobile.enterprise.mapping

import com.talronor.clm.mobile.auction.domain.AuctionDomainData
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import io.reactivex.ObservableTransformer
import java.util.Date

fun auctionTransformer(): ObservableTransformer<List<AuctionDomainData>, List<RewardContract.Renderable>> =
        ObservableTransformer { it.map { it.map { mapAuction(it) } } }

/**
 * Each getter reads the auction property again on every access instead of keeping a copy. type and
 * doShowAsAuction are fixed once, identically for every auction.
 */
private fun mapAuction(auction: AuctionDomainData): RewardContract.Renderable = object : RewardContract.Renderable {
    override val id: Int
        get() = auction.id
    override val title: String
        get() = auction.title
    override val endDate: Date
        get() = auction.endDate
    override val imageId: String
        get() = auction.imageId
    override val price: Number
        get() = auction.price
    override val type: String = "Auction"
    override val doShowAsAuction: Boolean = true
}
