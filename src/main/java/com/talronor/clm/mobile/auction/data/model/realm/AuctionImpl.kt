package com.talronor.clm.mobile.auction.data.model.realm

import com.talronor.clm.mobile.auction.data.model.Auction
import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Defaults on every parameter give Realm its no-argument constructor; the code is the primary key,
 * so a fetched auction replaces the stored one of the same code.
 */
open class AuctionImpl(
    @PrimaryKey override var code: String = "",
    override var name: String = "",
    override var description: String? = null,
    override var type: String? = null,
    override var status: String? = null,
    override var startDate: Date? = null,
    override var endDate: Date? = null,
    override var openingPrice: Double = 0.0,
    override var currentMaxBid: Double? = null,
    override var bidStep: Double? = null,
    override var numberOfBidders: Int = 0,
    override var minimumNumberOfBidders: Int? = null,
    override var winnerCustomerId: Long? = null,
    override var extBiddersLimit: Boolean? = null,
    @field:Json(name = "reward") private var _reward: AuctionRewardImpl? = null
) : RealmObject(), Auction {

    override val reward: Auction.AuctionReward?
        get() = _reward
}
