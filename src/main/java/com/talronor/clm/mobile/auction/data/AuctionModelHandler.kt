/*
 * Maps the Auction interfaces to their Realm classes for instantiation and for Moshi. The JSON
 * methods convert between AuctionImpl and Auction, so parsing yields Realm objects.
 */
package com.talronor.clm.mobile.auction.data

import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobile.auction.data.model.realm.AuctionImpl
import com.talronor.clm.mobile.auction.data.model.realm.AuctionRewardImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi reads and writes Auction through AuctionImpl, the class stored for the interface.
 */
class AuctionModelHandler : ModelHandler<Auction> {

    override fun instantiate(): Auction = AuctionImpl()

    /**
     * The nested reward interface is mapped too, to AuctionRewardImpl.
     */
    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        Auction::class.java to AuctionImpl::class.java,
        Auction.AuctionReward::class.java to AuctionRewardImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: AuctionImpl): Auction = modelImpl

    /**
     * The cast throws for any Auction that is not an AuctionImpl.
     */
    @ToJson
    fun toImplementation(modelInterface: Auction): AuctionImpl = modelInterface as AuctionImpl
}
