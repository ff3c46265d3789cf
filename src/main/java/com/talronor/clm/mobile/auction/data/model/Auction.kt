package com.talronor.clm.mobile.auction.data.model

import com.talronor.clm.mobileapp.core.data.model.Image
import java.util.Date

/**
 * An auction of the programme: a reward that members bid points for between startDate and endDate.
 * currentMaxBid is null until somebody bids; each bid after the first must top it by bidStep.
 */
interface Auction {
    val code: String
    val name: String
    val description: String?
    val type: String?
    /**
     * "E" marks an auction that ended without reaching its minimum number of bidders.
     */
    val status: String?
    val startDate: Date?
    val endDate: Date?
    val openingPrice: Double
    val currentMaxBid: Double?
    val bidStep: Double?
    val numberOfBidders: Int
    val minimumNumberOfBidders: Int?
    /**
     * The customer holding the highest bid, or the winner once the auction is over.
     */
    val winnerCustomerId: Long?
    /**
     * True when the auction closed with fewer bidders than its minimum.
     */
    val extBiddersLimit: Boolean?
    val reward: AuctionReward?

    /**
     * The reward an auction is held for: its catalogue code, name, pictures and rating.
     */
    interface AuctionReward {
        val code: String
        val name: String
        val images: List<Image>
        val rewardRankingValue: Double
    }

    companion object {
        val FIELD_CODE = "code"
    }
}
