/*
 * Realm form of an auction's reward. Its defaults give Realm a no-argument constructor, and Moshi
 * fills the private image list from the "images" key.
 */
package com.talronor.clm.mobile.auction.data.model.realm

import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobileapp.core.data.model.Image
import com.talronor.clm.mobileapp.core.data.model.realm.ImageImpl
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class AuctionRewardImpl(
    override var code: String = "",
    override var name: String = "",
    override var rewardRankingValue: Double = 0.0,
    @field:Json(name = "images") private var _images: RealmList<ImageImpl> = RealmList()
) : RealmObject(), Auction.AuctionReward {

    /**
     * Exposes the stored RealmList through the Image interface as a read-only List.
     */
    override val images: List<Image>
        get() = _images
}
