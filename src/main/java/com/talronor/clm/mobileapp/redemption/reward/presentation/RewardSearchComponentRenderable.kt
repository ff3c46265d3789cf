/*
 * Adapts search results to a CLMListView of reward cards. setData keeps only the RewardWithPrice
 * items, and size and bindView both read that filtered list. The receiver set through
 * setSearchItemActionReceiver gets an AddToWishlistAction when a card's heart is clicked.
 * getPrimaryKey identifies results by reward code.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel

/**
 * Draws the rewards found by a search as reward cards; the heart of a card sends an
 * AddToWishlistAction to the search result screen.
 */
open class RewardSearchComponentRenderable(
    val clmResourcesResolver: CLMResourcesResolver,
    val dateFormatter: ClmDateFormatter
) : SearchContract.SearchComponentRenderable, SearchContract.SearchItemActionProducer {

    /**
     * Replaced on each setData. bindView positions index this list, so they must stay below size.
     */
    private var items: List<RewardContract.RewardWithPrice> = emptyList()
    /**
     * Null until a receiver is set, so heart clicks before then are dropped.
     */
    private var actionReceiver: SearchContract.SearchItemActionReceiver? = null

    override val size: Int
        get() = items.size

    override fun setData(data: SearchContract.SearchResultData) {
        // Items of other types are dropped. For example, five results with two rewards among them
        // give a size of two.
        items = data.items.filterIsInstance<RewardContract.RewardWithPrice>()
    }

    override fun initializeListView(clmListView: CLMListView) {
        clmListView.setLayout(R.layout.item_reward)
    }

    override fun setSearchItemActionReceiver(searchActionReceiver: SearchContract.SearchItemActionReceiver) {
        actionReceiver = searchActionReceiver
    }

    /**
     * Returns null for anything that is not a RewardWithPrice.
     */
    override fun getPrimaryKey(data: Any): String? = (data as? RewardContract.RewardWithPrice)?.reward?.code

    override fun bindView(view: View, position: Int) {
        val rewardWithPrice = items[position]
        val reward = rewardWithPrice.reward
        // The default currency shows the points sign instead of the currency symbol.
        val pointsSign = if (rewardWithPrice.points.isDefaultCurrency)
            view.context.getString(R.string.labels_cma_core_common_points_sign) else rewardWithPrice.points.currencySymbol
        // An empty points value leaves the points text empty, and trim removes the space left by a
        // blank sign.
        val points = if (rewardWithPrice.points.value.isEmpty()) "" else "${rewardWithPrice.points.value} $pointsSign".trim()
        // With no money part, the money text is empty.
        val money = rewardWithPrice.money?.let { "${it.value} ${it.currencySymbol}".trim() }.orEmpty()
        view.findViewById<CLMCardItemView>(R.id.rewardItem).render(CLMCardItem(
            itemName = reward.name,
            itemImageId = reward.images.firstOrNull()?.imageId,
            activeEndDate = reward.endDate,
            price = RedemptionUtil.renderPriceText(points, money, clmResourcesResolver, view.context)
        ))
        // Setting the listener on each bind replaces the one left by the reward that last used
        // this recycled view.
        view.findViewById<View>(R.id.addToWishlist).setOnClickListener {
            actionReceiver?.onSearchItemActionPerformed(RewardSearchComponentModel.Companion.AddToWishlistAction(reward))
        }
    }
}
