/*
 * Shows one tab of a redemption catalogue in a single CLMListView: rewards with prices, coupons,
 * or coupon types, each followed by a tail of other renderable items. render picks which primary
 * list to show, and a matching helper hands the list view an anonymous Renderable. Each Renderable
 * splits positions the same way: positions below the primary list's size are primary rows, and the
 * rest index into renderableList after that size is subtracted. Taps on rows and on the wishlist
 * icon go to the presenter. inject sets the presenter and must run before any of those taps
 * arrive.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RedemptionUtil
import com.talronor.clm.mobileapp.redemption.reward.util.getCustomerAvailablePricePlans
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.talronor.clm.mobileapp.redemption.R as RedemptionR

/**
 * The JvmOverloads constructors let the view be built from code with just a Context, or inflated
 * from XML with attributes and a default style.
 */
class CloudRewardListScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CloudRedemptionContract.CloudRewardsListView {

    /**
     * Assigned only in inject; any click listener that fires before inject has run throws
     * UninitializedPropertyAccessException when it reads this.
     */
    override lateinit var presenter: CloudRedemptionContract.CloudRewardsListPresenter

    val dateFormatter: ClmDateFormatter = injector(context).instance()
    /**
     * Resolved once at construction from the context's injector; every price text below goes
     * through RedemptionUtil.renderPriceText with this resolver.
     */
    val styleResolver: CLMResourcesResolver = injector(context).instance()

    override fun inject(fragment: BaseFragment) {
        // The presenter is obtained from a factory binding keyed on this view and the hosting
        // fragment as a Pair, so each screen gets a presenter bound to both.
        presenter = injector(context)
            .with(Pair<CloudRedemptionContract.CloudRewardsListView, Fragment>(this, fragment))
            .instance()

        // With stable ids on, the list relies on each Renderable's getItemId. Primary rows hash a
        // code or number to a Long, and other rows use renderable.id, so both kinds share one id
        // space.
        findViewById<CLMListView>(R.id.rewardsList).setHasStableIds(true)
    }

    override fun init() {
        super.init()
        findViewById<CLMButton>(R.id.filterButton).setOnClickListener { presenter.goToFilter() }

        // Registers the only two view types that getViewTypeForPos returns. TYPE_REWARD_ITEM
        // inflates this module's item_reward layout and TYPE_OTHER_ITEM the redemption module's
        // layout of the same name. Both layouts must contain rewardItem and, for primary rows,
        // addToWishlist.
        findViewById<CLMListView>(R.id.rewardsList).viewTypes = listOf(
            Architecture.CLMListView.ViewType(TYPE_REWARD_ITEM, R.layout.item_reward),
            Architecture.CLMListView.ViewType(TYPE_OTHER_ITEM, RedemptionR.layout.item_reward)
        )
    }

    /**
     * At most one tab is drawn per call, and the checks run in order: rewardsWithPrice, then
     * coupons, then couponTypes. A state with both coupons and couponTypes set shows coupons. If
     * all three are null, the list is left showing whatever it last rendered.
     */
    override fun render(state: CloudRedemptionContract.CloudRewardListViewState) {
        when {
            state.rewardsWithPrice != null -> renderForRewardsTab(state.rewardsWithPrice, state.renderable)
            state.coupons != null -> renderForCouponTab(state.coupons, state.renderable)
            state.couponTypes != null -> renderForCouponTypesTab(state.couponTypes, state.renderable)
        }
    }

    /**
     * The returned Renderable closes over these two lists, so a later render call replaces the
     * whole list contents rather than patching them.
     */
    private fun renderForRewardsTab(
        rewardsWithPrice: List<RewardContract.RewardWithPrice>,
        renderableList: List<RewardContract.Renderable>
    ) {
        findViewById<CLMListView>(R.id.rewardsList).render(object : Architecture.CLMListView.Renderable {

            // Both the rewards and the other items are counted here. Positions at or past
            // rewardsWithPrice.size map into renderableList, offset by that size: with 3 rewards,
            // position 4 reads renderableList[1].
            override var size: Int = rewardsWithPrice.size + renderableList.size

            // bindView, onItemClick and getItemId all branch on this result, so the split rule
            // here decides the indexing in all three.
            override fun getViewTypeForPos(position: Int): Int =
                if (position >= rewardsWithPrice.size) TYPE_OTHER_ITEM
                else TYPE_REWARD_ITEM

            override fun bindView(view: View, pos: Int) {
                if (getViewTypeForPos(pos) == TYPE_REWARD_ITEM) {
                    // Every entry in rewardsWithPrice is assumed to be a CloudReward; any other
                    // reward implementation throws ClassCastException here.
                    val reward = rewardsWithPrice[pos].reward as CloudReward
                    val points = rewardsWithPrice[pos].points
                    val money = rewardsWithPrice[pos].money

                    val addToWishListView = view.findViewById<CLMAnimationView>(RedemptionR.id.addToWishlist)
                    // While the wishlist animation runs, the whole row is left untouched, click
                    // listener included. The row shows the new reward data only on a later bind.
                    if (!addToWishListView.isAnimating) {
                        val price =
                            if (reward.getCustomerAvailablePricePlans().size > 1) {
                                SpannableString(context.getString(R.string.labels_cloud_rewardsTab_seePriceplan))
                            } else {
                                // Points use the app's points sign when the plan is in the default
                                // currency, and the plan's own currencySymbol otherwise. A value
                                // that does not parse as a Long reaches the formatter as null.
                                val formattedPoints = ClmTextUtils.getNumberFormattedString(
                                    points.value.toLongOrNull(),
                                    currency = if (points.isDefaultCurrency)
                                        context.getString(RedemptionR.string.labels_cma_core_common_points_sign) else
                                        points.currencySymbol
                                )

                                // money is optional. When it is null, formattedMoney stays null
                                // and an empty string is passed as the money part below.
                                val formattedMoney = money?.let { moneyVal ->
                                    ClmTextUtils.getNumberFormattedString(
                                        moneyVal.value.toLongOrNull(),
                                        currency = moneyVal.currencySymbol
                                    )
                                }

                                // The point type name is read from the first entry of
                                // reward.pricePlans, which includes plans not available to the
                                // customer. It is null when the reward has no plans.
                                RedemptionUtil.renderPriceText(
                                    formattedPoints,
                                    formattedMoney ?: "",
                                    styleResolver,
                                    context,
                                    if (reward.pricePlans.isNotEmpty()) reward.pricePlans[0].pointTypeName else null
                                )
                            }

                        // Only a status of "A" renders as active. The image id is null when the
                        // reward has no images.
                        view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                            CLMCardItem(
                                itemName = reward.name,
                                itemImageId = reward.images.firstOrNull()?.imageId,
                                isActive = reward.status == "A",
                                activeEndDate = reward.endDate,
                                isInWishlist = reward.isInWishlist,
                                price = price
                            )
                        )

                        // Set again on every bind, so a recycled row reports the reward it now
                        // shows rather than the one it showed before.
                        addToWishListView.setOnClickListener {
                            presenter.onAddToWishlistClicked(reward)
                        }
                    }
                } else {
                    // Other rows always show a points-only price using the points sign, with an
                    // empty money part.
                    val renderable = renderableList[pos - rewardsWithPrice.size]

                    view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                        CLMCardItem(
                            itemName = renderable.title,
                            auctionType = renderable.type,
                            isAuction = renderable.doShowAsAuction,
                            itemImageId = renderable.imageId,
                            activeEndDate = renderable.endDate,
                            price = RedemptionUtil.renderPriceText(
                                ClmTextUtils.getNumberFormattedString(
                                    renderable.price,
                                    currency = context.getString(RedemptionR.string.labels_cma_core_common_points_sign)
                                ),
                                "",
                                styleResolver,
                                context
                            )
                        )
                    )
                }
            }

            // Reward rows navigate by reward code, and other rows by the renderable's id.
            override fun onItemClick(item: View, pos: Int) {
                if (getViewTypeForPos(pos) == TYPE_REWARD_ITEM) {
                    presenter.toRewardDetails(rewardsWithPrice[pos].reward.code)
                } else {
                    presenter.toOtherDetails(renderableList[pos - rewardsWithPrice.size].id)
                }
            }

            override fun getItemId(position: Int): Long {
                return if (getViewTypeForPos(position) == TYPE_REWARD_ITEM) {
                    // Reward rows use the reward code's hashCode widened to Long. For example,
                    // code "R1" gives "R1".hashCode() as a Long.
                    rewardsWithPrice[position].reward.code.hashCode().toLong()
                } else {
                    renderableList[position - rewardsWithPrice.size].id.toLong()
                }
            }
        })
    }

    /**
     * Mirrors the rewards tab with coupons as the primary rows. Coupon cards carry no price text.
     */
    private fun renderForCouponTab(
        coupons: List<Coupon>,
        renderableList: List<RewardContract.Renderable>
    ) {
        findViewById<CLMListView>(R.id.rewardsList).render(object : Architecture.CLMListView.Renderable {

            override var size: Int = coupons.size + renderableList.size

            override fun getViewTypeForPos(position: Int): Int =
                if (position >= coupons.size) TYPE_OTHER_ITEM
                else TYPE_REWARD_ITEM

            override fun bindView(view: View, pos: Int) {
                if (getViewTypeForPos(pos) == TYPE_REWARD_ITEM) {
                    // Every coupon in this list is assumed to be a CloudCoupon; any other Coupon
                    // throws ClassCastException.
                    val coupon = coupons[pos] as CloudCoupon

                    val addToWishListView = view.findViewById<CLMAnimationView>(RedemptionR.id.addToWishlist)
                    if (!addToWishListView.isAnimating) {
                        // Coupons always render as active. A status label appears only when
                        // distributionMode equals the PROMOTION code; otherwise statusName is
                        // null.
                        view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                            CLMCardItem(
                                itemName = coupon.externalName,
                                activeEndDate = coupon.expiryDate,
                                isInWishlist = coupon.isInWishlist,
                                itemImageId = coupon.couponTypeLargeImageId,
                                isActive = true,
                                statusName = if (coupon.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) {
                                    coupon.distributionModeName
                                } else {
                                    null
                                }
                            )
                        )

                        // Reassigned on each bind so that a recycled row adds its current coupon
                        // to the wishlist.
                        addToWishListView.setOnClickListener {
                            presenter.onAddToWishlistClicked(coupon as Coupon)
                        }
                    }
                } else {
                    // Positions past the coupons map into renderableList. With 2 coupons, position
                    // 2 reads renderableList[0].
                    val renderable = renderableList[pos - coupons.size]

                    view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                        CLMCardItem(
                            itemName = renderable.title,
                            auctionType = renderable.type,
                            isAuction = renderable.doShowAsAuction,
                            itemImageId = renderable.imageId,
                            activeEndDate = renderable.endDate,
                            price = RedemptionUtil.renderPriceText(
                                ClmTextUtils.getNumberFormattedString(
                                    renderable.price,
                                    currency = context.getString(RedemptionR.string.labels_cma_core_common_points_sign)
                                ),
                                "",
                                styleResolver,
                                context
                            )
                        )
                    )
                }
            }

            override fun onItemClick(item: View, pos: Int) {
                if (getViewTypeForPos(pos) == TYPE_REWARD_ITEM) {
                    // Coupon details are opened by the coupon's couponTypeCode, while the row id
                    // below uses couponNumber.
                    presenter.toCouponDetails((coupons[pos] as CloudCoupon).couponTypeCode)
                } else {
                    presenter.toOtherDetails(renderableList[pos - coupons.size].id)
                }
            }

            override fun getItemId(position: Int): Long {
                return if (getViewTypeForPos(position) == TYPE_REWARD_ITEM) {
                    // The stable id is derived from the coupon number's hashCode, not from the
                    // type code used for navigation.
                    coupons[position].couponNumber.hashCode().toLong()
                } else {
                    renderableList[position - coupons.size].id.toLong()
                }
            }
        })
    }

    /**
     * Same structure as the coupon tab, but with coupon types as the primary rows.
     */
    private fun renderForCouponTypesTab(
        couponTypes: List<CloudCouponType>,
        renderableList: List<RewardContract.Renderable>
    ) {
        findViewById<CLMListView>(R.id.rewardsList).render(object : Architecture.CLMListView.Renderable {

            override var size: Int = couponTypes.size + renderableList.size

            override fun getViewTypeForPos(position: Int): Int =
                if (position >= couponTypes.size) TYPE_OTHER_ITEM
                else TYPE_REWARD_ITEM

            override fun bindView(view: View, pos: Int) {
                if (getViewTypeForPos(pos) == TYPE_REWARD_ITEM) {
                    val couponType = couponTypes[pos]

                    val addToWishListView = view.findViewById<CLMAnimationView>(RedemptionR.id.addToWishlist)
                    if (!addToWishListView.isAnimating) {

                        // The end date comes from distributionModeData.validityPeriod.to and is
                        // null if either nested object is missing. Like coupons, types always
                        // render as active and show a status label only for the PROMOTION
                        // distribution mode.
                        view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                            CLMCardItem(
                                itemName = couponType.externalName,
                                itemImageId = couponType.largeImageId,
                                activeEndDate = couponType.distributionModeData?.validityPeriod?.to,
                                isInWishlist = couponType.isInWishlist,
                                isActive = true,
                                statusName = if (couponType.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) {
                                    couponType.distributionModeName
                                } else {
                                    null
                                }
                            )
                        )

                        // Passes the coupon type itself to the presenter, so the wishlist entry
                        // refers to the type rather than to an issued coupon.
                        addToWishListView.setOnClickListener {
                            presenter.onAddToWishlistClicked(couponType)
                        }
                    }
                } else {
                    // Positions past the coupon types map into renderableList. With 4 types,
                    // position 5 reads renderableList[1].
                    val renderable = renderableList[pos - couponTypes.size]

                    view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                        CLMCardItem(
                            itemName = renderable.title,
                            auctionType = renderable.type,
                            isAuction = renderable.doShowAsAuction,
                            itemImageId = renderable.imageId,
                            activeEndDate = renderable.endDate,
                            price = RedemptionUtil.renderPriceText(
                                ClmTextUtils.getNumberFormattedString(
                                    renderable.price,
                                    currency = context.getString(RedemptionR.string.labels_cma_core_common_points_sign)
                                ),
                                "",
                                styleResolver,
                                context
                            )
                        )
                    )
                }
            }

            override fun onItemClick(item: View, pos: Int) {
                if (getViewTypeForPos(pos) == TYPE_REWARD_ITEM) {
                    // Coupon-type details are opened by the type's code.
                    presenter.toCouponTypeDetails(couponTypes[pos].code)
                } else {
                    presenter.toOtherDetails(renderableList[pos - couponTypes.size].id)
                }
            }

            override fun getItemId(position: Int): Long {
                return if (getViewTypeForPos(position) == TYPE_REWARD_ITEM) {
                    // The stable id comes from the coupon type's couponNumber hashCode widened to
                    // Long, while navigation above uses code.
                    couponTypes[position].couponNumber.hashCode().toLong()
                } else {
                    renderableList[position - couponTypes.size].id.toLong()
                }
            }
        })
    }

    /**
     * These view type ids are shared by init's registration and every getViewTypeForPos, so the
     * two must stay in step.
     */
    companion object {
        private const val TYPE_REWARD_ITEM = 0
        private const val TYPE_OTHER_ITEM = 1
    }
}
