/*
 * Displays the user's wishlist as a scrolling list in which each row is a reward, a coupon or a
 * coupon type, and passes taps on rows and on wishlist toggles to a presenter. The presenter is
 * set in inject from this view and its fragment, so inject has to run before any click handler
 * fires. init sets the row layout and an app bar listener that swaps the large title for the
 * toolbar title. render sets up the toolbar from the state and binds each Triple row by taking its
 * first non-null slot, in the order first, second, third. Row binders leave a row unchanged while
 * its wishlist animation is running.
 */
package com.talronor.clm.mobile.cloud.redemption.wishlist

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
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
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView
import com.talronor.clm.mobileapp.core.util.components.CLMAppBarLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RedemptionUtil
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout

class CloudWishlistScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CloudRedemptionContract.CloudWishlistView {

    /**
     * Assigned in inject; the click lambdas built in render and in the row binders read it, so
     * reaching one before inject throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: CloudRedemptionContract.CloudWishlistPresenter
    /**
     * Resolved from the injector when the view is built; only setRewardInView uses it, to style
     * the price text.
     */
    val styleResolver: CLMResourcesResolver = injector(context).kodein.instance()

    override fun init() {
        super.init()
        initTitle()
        val list = findViewById<CLMListView>(R.id.list)
        // Rows come from the redemption module's item_reward layout, which must contain the
        // rewardItem and addToWishlist ids the binders look up.
        list.setLayout(com.talronor.clm.mobileapp.redemption.R.layout.item_reward)
        // With splitting off, touches from several fingers are not sent to different rows, so two
        // rows cannot be tapped at the same time.
        list.setMotionEventSplittingEnabled(false)
    }

    // Shows the title in the toolbar once the large wishlist title has scrolled out of view
    private fun initTitle() {
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses; the views are looked up again on every offset change.
        var onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val wishlistTitle = findViewById<CLMLabel>(R.id.wishlistTitle)
            val toolbar = findViewById<CLMToolbar>(R.id.toolbar)
            val toolbarTitle = toolbar.findViewById<CLMLabel>(com.talronor.clm.mobileapp.content.R.id.toolbar_title)
            // For a title 120 px tall, an offset of -119 gives 1, which shows the toolbar title;
            // an offset of -100 gives 20, which keeps the large title shown.
            if (wishlistTitle.height + verticalOffset <= 1) {
                wishlistTitle.animate().alpha(0f)
                toolbarTitle.animate().alpha(1f)
                toolbar.setTitle(R.string.labels_cma_redemption_wishlist_title)
            } else {
                toolbarTitle.animate().alpha(0f)
                toolbar.setTitle("")
                wishlistTitle.animate().alpha(1f)
            }
        }
        findViewById<CLMAppBarLayout>(R.id.appbar).addOnOffsetChangedListener(onOffsetChangedListener)
    }

    override fun render(state: CloudRedemptionContract.CloudWishlistState) {
        val toolbar = findViewById<CLMToolbar>(R.id.toolbar)
        // Opened from the menu, the toolbar shows a back arrow; otherwise it shows a close icon
        // whose tap calls presenter.closeWishList.
        if (state.isFromMenu) {
            toolbar.setState(ToolbarContract.State.BACK)
        } else {
            toolbar.iconLeft?.setStyle(R.string.styles_color_secondary)
            toolbar.setState(ToolbarContract.State.DEFAULT)
            toolbar.setSecondRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
            toolbar.iconRightSecond?.setOnClickListener { presenter.closeWishList() }
        }

        findViewById<CLMListView>(R.id.list).render(object : Architecture.CLMListView.Renderable {
            // The size is taken from this state, and bindView and onItemClick index into the same
            // list, so a later render call replaces all three together.
            override var size: Int = state.wishlistModels.size

            override fun bindView(view: View, position: Int) {
                val rewardAndCoupon = state.wishlistModels[position]
                // The slots are checked in order and only the first non-null one is used. A row
                // with all three null is left as it was and ignores taps.
                if (rewardAndCoupon.first != null) {
                    setRewardInView(rewardAndCoupon, view)
                } else if (rewardAndCoupon.second != null) {
                    setCouponInView(rewardAndCoupon, view)
                } else if (rewardAndCoupon.third != null) {
                    setCouponTypeInView(rewardAndCoupon, view)
                }
            }

            override fun onItemClick(item: View, position: Int) {
                val rewardAndCoupon = state.wishlistModels[position]
                if (rewardAndCoupon.first != null) {
                    // The inner reward is passed, not the RewardWithPrice wrapper with its prices.
                    presenter.onWishlistItemClicked((rewardAndCoupon.first!!.reward))
                } else if (rewardAndCoupon.second != null) {
                    presenter.onWishlistItemClicked(rewardAndCoupon.second!!)
                } else if (rewardAndCoupon.third != null) {
                    presenter.onWishlistItemClicked(rewardAndCoupon.third!!)
                }
            }

        })
    }

    private fun setRewardInView(rewardAndCoupon: Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>, view: View) {
        // The cast throws if the reward is not a CloudReward; this binder is only called when
        // first is non-null.
        val reward = rewardAndCoupon.first?.reward as CloudReward
        val price = rewardAndCoupon.first?.points
        val moneyPrice = rewardAndCoupon.first?.money
        val addToWishlistAnimationView = view.findViewById<CLMAnimationView>(com.talronor.clm.mobileapp.redemption.R.id.addToWishlist)

        // do not update the view if animation is working
        if (!addToWishlistAnimationView.isAnimating) {
            val pointsValue = price?.value?.toLongOrNull()
            // The points price gets the points sign as its suffix when it is in the default
            // currency, and the currency symbol otherwise.
            val firstPrice = ClmTextUtils.getNumberFormattedString(pointsValue,
                    suffix = if (price!!.isDefaultCurrency) context.getString(com.talronor.clm.mobileapp.redemption.R.string.labels_cma_core_common_points_sign) else price.currencySymbol)
            // The second price is only shown when a money price exists.
            val secondPrice = if (moneyPrice != null) ClmTextUtils.getNumberFormattedString(moneyPrice.value.toLongOrNull(),
                    suffix = moneyPrice.currencySymbol)
            else
                ""
            // The card uses the first image, or no image when the list is empty.
            val imageId = if (reward.images.isNotEmpty()) reward.images[0].imageId else null

            // The card is only marked active when the reward status is exactly "A".
            view.findViewById<CLMCardItemView>(R.id.rewardItem).render(CLMCardItem(itemName = reward.name, itemImageId = imageId, isActive = reward.status == "A", activeEndDate = reward.endDate,
                    isInWishlist = reward.isInWishlist, price = RedemptionUtil.renderPriceText(firstPrice, secondPrice, styleResolver, context)))
            addToWishlistAnimationView.setOnClickListener { presenter.onAddToWishlistClicked(reward) }
        }
        // This listener is attached even while the animation is running, so the toggle still
        // responds to taps during it. It uses the same view as addToWishlistAnimationView.
        view.findViewById<View>(com.talronor.clm.mobileapp.redemption.R.id.addToWishlist).setOnClickListener { presenter.onAddToWishlistClicked(reward) }
    }

    private fun setCouponInView(rewardAndCoupon: Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>, view: View) {
        val coupon = rewardAndCoupon.second as CloudCoupon
        val addToWishlistAnimationView = view.findViewById<CLMAnimationView>(com.talronor.clm.mobileapp.redemption.R.id.addToWishlist)
        // The large image is preferred; the small image is used when the large id is null or
        // empty.
        val imageUrl: String? = if (!coupon.couponTypeLargeImageId.isNullOrEmpty()) {
            coupon.couponTypeLargeImageId
        } else {
            coupon.couponTypeSmallImageId
        }

        // do not update the view if animation is working
        if (!addToWishlistAnimationView.isAnimating) {
            // Coupons are always shown as active. The distribution mode name only appears as a
            // label for promotion coupons.
            view.findViewById<CLMCardItemView>(R.id.rewardItem).render(CLMCardItem(itemName = coupon.externalName, itemImageId = imageUrl, isActive = true, activeEndDate = coupon.expiryDate, isInWishlist = coupon.isInWishlist,
                    labelText = if (coupon.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) coupon.distributionModeName else null))
            addToWishlistAnimationView.setOnClickListener { presenter.onAddToWishlistClicked(coupon) }
        }
    }

    private fun setCouponTypeInView(rewardAndCoupon: Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>, view: View) {
        val couponType = rewardAndCoupon.third as CloudCouponType
        val addToWishlistAnimationView = view.findViewById<CLMAnimationView>(com.talronor.clm.mobileapp.redemption.R.id.addToWishlist)
        // Same image choice as for coupons, but the large id cannot be null here, so only an empty
        // id falls back.
        val imageUrl = if (couponType.largeImageId.isNotEmpty()) {
            couponType.largeImageId
        } else {
            couponType.smallImageId
        }

        // do not update the view if animation is working
        if (!addToWishlistAnimationView.isAnimating) {
            // The end date is the end of the validity period, and it is null when the distribution
            // mode data or its validity period is absent.
            view.findViewById<CLMCardItemView>(R.id.rewardItem).render(CLMCardItem(itemName = couponType.externalName, itemImageId = imageUrl, isActive = true, activeEndDate = couponType.distributionModeData?.validityPeriod?.to, isInWishlist = couponType.isInWishlist,
                    labelText = if (couponType.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) couponType.distributionModeName else null))
            addToWishlistAnimationView.setOnClickListener { presenter.onAddToWishlistClicked(couponType) }
        }
    }

    /**
     * The view and fragment are passed as a Pair so the injector can build a presenter bound to
     * both; this has to run before presenter is read.
     */
    override fun inject(fragment: BaseFragment) {
        val viewAndFragment = Pair<CloudRedemptionContract.CloudWishlistView, Fragment>(this, fragment)
        presenter = injector(context).with(viewAndFragment).instance()
    }
}
