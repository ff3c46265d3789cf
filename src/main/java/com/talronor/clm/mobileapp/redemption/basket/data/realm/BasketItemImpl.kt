package com.talronor.clm.mobileapp.redemption.basket.data.realm

import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardImpl
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A basket line as stored on the device; its id is the price plan code.
 */
open class BasketItemImpl(
    @PrimaryKey
    override var id: String = "",
    private var _reward: RewardImpl? = null,
    override var quantity: Int = 1
) : RealmObject(), BasketItem {

    /**
     * Only the stored reward class is accepted; any other Reward throws IllegalArgumentException.
     */
    override var reward: Reward?
        get() = _reward
        set(value) {
            require(value is RewardImpl?)
            _reward = value
        }
}
