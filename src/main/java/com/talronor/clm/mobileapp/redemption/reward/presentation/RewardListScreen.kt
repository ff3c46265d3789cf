/*
 * Shows a combined list of rewards and other items, each as a card, in one list view. The
 * presenter is obtained in inject(), and render() then takes a RewardListViewState and hands the
 * list an adapter-like object. That object places all rewards first and the other renderables
 * after them, and routes binding, stable ids and clicks by position. Clicks on rewards, on other
 * items and on the wishlist button call back into the presenter.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class RewardListScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    )
    : LinearLayout (context, attrs, defStyleAttr), RewardContract.RewardsListView {

     /**
      * These overrides only forward to the inherited RewardsListView implementations.
      */
     override fun showToast(msg: String) {
        super.showToast(msg)
    }

     override fun showSnackbar(msg: Int, parent: View) {
        super.showSnackbar(msg, parent)
    }

     override fun showSnackbar(msg: String, parent: View) {
        super.showSnackbar(msg, parent)
    }

     /**
      * Registers both view types, and both use the same item_reward layout, so each kind of row is
      * told apart only by how bindView fills it.
      */
     override fun init() {
        super.init()

        findViewById<CLMListView>(R.id.rewardsList).setViewTypes(listOf(
            Architecture.CLMListView.ViewType(VIEW_TYPE_REWARD, R.layout.item_reward),
            Architecture.CLMListView.ViewType(VIEW_TYPE_OTHER, R.layout.item_reward),
        ))
    }

     override fun viewName(): String? = super.viewName()

    /**
     * Set in inject(), so render() and every click callback need inject() to have run first.
     */
    lateinit override var presenter: RewardContract.RewardsListPresenter

    protected val dateFormatter: ClmDateFormatter = injector(context).instance()

    protected val styleResolver: CLMResourcesResolver = injector(context).instance()

    /**
     * Passes this view together with the fragment to the injector, so the presenter is built for
     * this particular screen and fragment pair.
     */
    override fun inject(fragment: BaseFragment) {
        presenter = injector(context).with(this to fragment).instance()

        // Stable ids rely on getItemId below returning a steady value per item across renders.
        findViewById<CLMListView>(R.id.rewardsList).setHasStableIds(true)
    }

    override fun render(state: RewardContract.RewardListViewState) {
        findViewById<CLMListView>(R.id.rewardsList).render(object : Architecture.CLMListView.Renderable {
            // Item count is taken once, when the state is rendered.
            override var size: Int = state.rewardsList.size + state.renderable.size
            // With 3 rewards and 2 renderables, size is 5: positions 0 to 2 are rewards and
            // positions 3 to 4 are other items.
            override fun getViewTypeForPos(position: Int): Int = if (position >= state.rewardsList.size) VIEW_TYPE_OTHER else VIEW_TYPE_REWARD
            override fun bindView(view: View, position: Int) {
                when(getViewTypeForPos(position) == VIEW_TYPE_REWARD) {
                    true -> {
                        // Each entry in rewardsList is cast to RewardWithPrice, so any other type
                        // in that list would throw here.
                        val reward = (state.rewardsList[position] as RewardContract.RewardWithPrice).reward
                        val pointsValue = (state.rewardsList[position] as RewardContract.RewardWithPrice).points
                        val moneyValue =(state.rewardsList[position] as RewardContract.RewardWithPrice).money

                        val saveButton: CLMAnimationView = view.findViewById(R.id.addToWishlist)
                        // While the wishlist animation is playing, binding stops here, so the row
                        // keeps whatever content it already showed.
                        if(saveButton.isAnimating) return
                        // A points value that is not numeric becomes null before formatting. The
                        // default currency uses the localized points sign, and any other currency
                        // uses its own symbol.
                        val price = ClmTextUtils.getNumberFormattedString(
                            pointsValue.value.toLongOrNull(),
                            currencySign = if (pointsValue.isDefaultCurrency) context.getString(R.string.labels_cma_core_common_points_sign) else pointsValue.currencySymbol)
                        // The money part is formatted only when a money value exists.
                        val moneyPrice = if (moneyValue != null) ClmTextUtils.getNumberFormattedString(moneyValue.value.toLongOrNull(), currencySign = moneyValue.currencySymbol) else ""

                        view.findViewById<CLMCardItemView>(R.id.rewardItem)
                            .render(
                                CLMCardItem(
                                null,
                                reward.rankingValue,
                                null,
                                reward.name,
                                if (reward.images.isNotEmpty()) reward.images[0].imageId else null,
                                reward.status == "A",
                                reward.statusName,
                                0,
                                reward.endDate,
                                reward.isInWishlist,
                                false,
                                null,
                                price = RedemptionUtil.renderPriceText(price, moneyPrice, styleResolver, context)
                            ))
                        // Binds the reward captured for this position, so a recycled view always
                        // adds the reward it currently shows.
                        saveButton.setOnClickListener { presenter.onAddToWishlistClicked(reward) }
                    }
                    else -> {
                        // Subtracts the reward count to get the renderable index, so position 4
                        // with 3 rewards reads renderable[1].
                        val renderable: RewardContract.Renderable = state.renderable[position - state.rewardsList.size]

                        view.findViewById<CLMCardItemView>(R.id.rewardItem)
                            .render(CLMCardItem(
                                itemName = renderable.title,
                                isAuction = renderable.doShowAsAuction,
                                auctionType = renderable.type,
                                price = RedemptionUtil.renderPriceText(ClmTextUtils.getNumberFormattedString(renderable.price,
                                    currencySign = context.getString(R.string.labels_cma_core_common_points_sign)), "",
                                    styleResolver, context),
                                itemImageId = renderable.imageId,
                                activeEndDate = renderable.endDate
                            ))
                    }
                }
            }

            override fun getItemId(position: Int): Long {
                return when(getViewTypeForPos(position) == VIEW_TYPE_REWARD) {
                    // A reward's id is the hash of its code, and another item's id is its own id
                    // field. Both come from different sources but live in one id space.
                    true -> (state.rewardsList[position] as RewardContract.RewardWithPrice).reward.code.hashCode().toLong()
                    else -> (state.renderable[position - state.rewardsList.size]).id.toLong()
                }
            }

            // Rewards are opened by code and other items by id, using the same position split as
            // bindView.
            override fun onItemClick(item: View, position: Int) {
                when(getViewTypeForPos(position) == VIEW_TYPE_REWARD) {
                    true -> presenter.toRewardDetails(((state.rewardsList[position]) as RewardContract.RewardWithPrice).reward.code)
                    else -> presenter.toOtherDetails(state.renderable[position - state.rewardsList.size].id)
                }
            }
        })
    }

    companion object {
        const val VIEW_TYPE_REWARD: Int = 0
        const val VIEW_TYPE_OTHER: Int = 1
        /**
         * Navigation point that opens this screen through its screen_rewards_list layout.
         */
        val ENTRY: Architecture.Navigator.NavigationPoint = Architecture.Navigator.NavigationPoint(R.layout.screen_rewards_list)
    }
}
