/*
 * Presenter for the cloud reward list screen. It forwards wishlist taps on rewards, coupons and
 * coupon types to the view model, and turns detail and filter requests into router routes. Every
 * view state delivered through onViewStateChanged goes straight to view.render, so the view only
 * draws what the view model emits.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardViewModel

class CloudRewardListPresenter(
    val view: CloudRedemptionContract.CloudRewardsListView,
    val router: Architecture.Router,
    viewModel: CloudRedemptionContract.CloudRewardListViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<CloudRedemptionContract.CloudRewardListViewState, CloudRedemptionContract.CloudRewardListViewModel>(
    viewModel,
    uiEventHandler
), CloudRedemptionContract.CloudRewardsListPresenter {

    /**
     * The three overloads are chosen by the static type of the argument, and each one passes the
     * item unchanged to the view-model overload with the same type.
     */
    override fun onAddToWishlistClicked(reward: Reward) {
        viewModel.onAddToWishlistClicked(reward)
    }

    override fun onAddToWishlistClicked(coupon: Coupon) {
        viewModel.onAddToWishlistClicked(coupon)
    }

    override fun onAddToWishlistClicked(coupon: CloudCouponType) {
        viewModel.onAddToWishlistClicked(coupon)
    }

    /**
     * The code is wrapped in RewardContract.RewardDetailsArgs, so the cloud details route carries
     * the same argument type as the shared reward details screen.
     */
    override fun toRewardDetails(code: String) {
        router.nextScreen(
            CloudRedemptionContract.CloudRewardDetailsRoute(
                RewardContract.RewardDetailsArgs(code)
            )
        )
    }

    /**
     * Coupon details are keyed by coupon number, while coupon type details below use a type code,
     * so callers must pass the matching identifier.
     */
    override fun toCouponDetails(couponNumber: String) {
        router.nextScreen(CloudRedemptionContract.CloudCouponDetailsRoute(couponNumber))
    }

    override fun toCouponTypeDetails(code: String) {
        router.nextScreen(CloudRedemptionContract.CloudCouponTypeDetailsRoute(code))
    }

    /**
     * The filter is configured with RewardViewModel's class name, the reward search component tag
     * and the Reward class, so it filters reward searches.
     */
    override fun goToFilter() {
        router.nextScreen(FilterContract.FilterRoute(FilterContract.FilterOptions(
            RewardViewModel::class.java.canonicalName!!,
            RewardSearchComponentModel.COMPONENT_TAG,
            Reward::class.java,
        )))
    }

    override fun onViewStateChanged(state: CloudRedemptionContract.CloudRewardListViewState) {
        view.render(state)
    }
}
