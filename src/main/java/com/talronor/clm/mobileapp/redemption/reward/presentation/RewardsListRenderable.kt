/*
 * Fills one proposed-rewards section with reward cards. Each card shows the rating, name, first
 * image and a price from the reward's first plan, formatted by the owning screen. Tapping a card
 * asks that screen's presenter to open the reward's details and passes the goBackToBasket flag on.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import kotlinx.android.synthetic.main.more_item_list.view.*

class RewardsListRenderable(val rewards: List<Reward>, private val screen: RewardDetailsScreen, private val defaultCurrencySymbol: String?, private val goBackToBasket: Boolean) : Architecture.CLMListView.Renderable {

    override var size = rewards.size

    override fun bindView(view: View, position: Int) {
        val reward = rewards[position]
        // A reward without price plans gets a null price, so getSpannablePrice is never called for
        // it.
        val pricePlan = reward.pricePlans.getOrNull(0)
        view.rewardItem.render(CLMCardItem(
                rating = reward.rankingValue,
                itemName = reward.name,
                itemImageId = if (reward.images.isNotEmpty()) reward.images[0].imageId else null,
                price = pricePlan?.let { pricePlan -> screen.getSpannablePrice(pricePlan, defaultCurrencySymbol) }))
    }

    // Opens details by the tapped reward's code and forwards goBackToBasket so the next screen
    // receives the same flag.
    override fun onItemClick(item: View, position: Int) {
        screen.presenter.toRewardDetails(rewards[position].code, goBackToBasket)
    }

}
