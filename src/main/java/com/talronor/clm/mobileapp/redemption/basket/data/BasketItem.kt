package com.talronor.clm.mobileapp.redemption.basket.data

import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

/**
 * One line of the basket. The id is the code of the price plan chosen for the reward, so the same
 * reward bought under two plans gives two items.
 */
interface BasketItem {
    var id: String
    var reward: Reward?
    var quantity: Int
}
