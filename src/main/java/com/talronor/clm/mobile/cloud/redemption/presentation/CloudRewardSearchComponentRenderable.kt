/*
 * Renders mixed search results, rewards and cloud coupons, into list rows and reports wishlist
 * taps. setData replaces the row list. bindView reads the triple at a position and fills the
 * CLMCardItemView with either reward or coupon data. A tap on the wishlist control sends a
 * CloudAddToWishlistAction that carries the whole triple to the receiver set through
 * setSearchItemActionReceiver. Taps made before a receiver is set are dropped.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobile.cloud.redemption.domain.CloudRewardSearchComponentModel
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RedemptionUtil

class CloudRewardSearchComponentRenderable(
    val clmResourcesResolver: CLMResourcesResolver,
    val dateFormatter: ClmDateFormatter
) : SearchContract.SearchComponentRenderable,
    SearchContract.SearchItemActionProducer {

    /**
     * One triple per row. bindView checks first and then second. The third slot is never rendered
     * here and only reaches the receiver inside the action.
     */
    private var items : List<Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>> = emptyList()
    /**
     * Stays null until setSearchItemActionReceiver is called. The safe calls below then turn taps
     * into no-ops.
     */
    private var actionListener: SearchContract.SearchItemActionReceiver? = null

    override fun initializeListView(clmListView: CLMListView) {
        // Both branches look up rewardItem and addToWishlist, so the item_reward layout must
        // contain both.
        clmListView.setLayout(R.layout.item_reward)
    }

    /**
     * Reads the current list, so the size follows the latest setData.
     */
    override val size: Int get() = items.size

    override fun bindView(view: View, position: Int) {
        // If both first and second are set, the reward branch wins. If neither is set, for example
        // when only the coupon type is present, the row is not bound at all.
        when {
            items[position].first != null -> {
                val rewardWithPrice = items[position].first as RewardContract.RewardWithPrice
                val reward = rewardWithPrice.reward
                val points = rewardWithPrice.points
                val money = rewardWithPrice.money
                // points.value is a string parsed with toLongOrNull. The default currency uses the
                // points-sign string resource, and any other currency uses its own symbol.
                val pointsText = ClmTextUtils.getNumberFormattedString(
                    points.value.toLongOrNull(),
                    currency = if (points.isDefaultCurrency) view.context.getString(R.string.labels_cma_core_common_points_sign) else points.currencySymbol
                )
                // Money is optional. When it is absent, an empty string goes to renderPriceText
                // alongside the points text.
                val moneyText = if (money != null) {
                    ClmTextUtils.getNumberFormattedString(
                        money.value.toLongOrNull(),
                        currency = money.currencySymbol
                    )
                } else ""
                val rankPosition = reward.rankingValue
                val title = reward.name
                // Only the first image is used, and a reward with no images passes null.
                val imageId = if (reward.images.isNotEmpty()) reward.images[0].imageId.toString() else null
                // A reward counts as active only when its status equals "A".
                val isActive = reward.status == "A"
                val restrictions = reward.statusName
                val itemsSingularGenitive = RedemptionUtil.renderPriceText(pointsText, moneyText, clmResourcesResolver, view.context)

                with(view.findViewById<CLMCardItemView>(R.id.rewardItem)) {
                    render(
                        CLMCardItem(
                            null,
                            rankPosition,
                            null,
                            title,
                            imageId,
                            isActive,
                            restrictions,
                            0,
                            reward.endDate,
                            reward.isInWishlist,
                            false,
                            null,
                            price = itemsSingularGenitive
                        )
                    )
                }
                // The listener captures the position and sends the whole triple, so the receiver
                // can tell which slot is set. Each bind replaces the previous listener.
                view.findViewById<View>(R.id.addToWishlist).setOnClickListener {
                    actionListener?.onSearchItemActionPerformed(CloudRewardSearchComponentModel.Companion.CloudAddToWishlistAction(
                        items[position]
                    ))
                }
            }
            items[position].second != null -> {
                // Coupons in this list must be CloudCoupon instances, because any other Coupon
                // subtype makes this cast throw.
                val coupon = items[position].second as CloudCoupon
                val animation = view.findViewById<CLMAnimationView>(R.id.addToWishlist)
                // While the wishlist animation is playing, the row is neither redrawn nor given a
                // new listener, so the tap that started it keeps its content and handler.
                if (!animation.isAnimating) {
                    with(view.findViewById<CLMCardItemView>(R.id.rewardItem)) {
                        val title = coupon.externalName
                        val statusDates = coupon.expiryDate
                        // Only coupons distributed by promotion get a label, and the label shows
                        // the distribution mode name. All other coupons pass null.
                        val termsAndConditions = if (coupon.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) coupon.distributionModeName else null
                        // Named arguments leave every other card field at its default, and coupons
                        // are always shown as active.
                        render(
                            CLMCardItem(
                                itemName = title,
                                itemImageId = coupon.typeImageId.toString(),
                                isActive = true,
                                activeEndDate = statusDates,
                                labelText = termsAndConditions
                            )
                        )
                    }
                    animation.setOnClickListener {
                        actionListener?.onSearchItemActionPerformed(CloudRewardSearchComponentModel.Companion.CloudAddToWishlistAction(
                            items[position]
                        ))
                    }
                }
            }
        }
    }

    override fun setData(data: SearchContract.SearchResultData) {
        // The data must be CloudRedemptionContract.CloudRewardsRenderableData, otherwise the cast
        // throws. The old list is replaced, not merged.
        items = (data as CloudRedemptionContract.CloudRewardsRenderableData).rewardsCoupons
    }

    override fun setSearchItemActionReceiver(searchActionReceiver: SearchContract.SearchItemActionReceiver) {
        // A later call replaces the earlier receiver, so only one receiver gets the actions.
        actionListener = searchActionReceiver
    }
}
