/*
 * Presenter for the cloud wishlist screen. Each state change is passed to the base presenter and
 * then rendered by the view. Item clicks, overloaded for reward, coupon and coupon type, open the
 * matching details route. Add-to-wishlist clicks only forward to the view model and never
 * navigate. Closing pops back to the previous screen.
 */
package com.talronor.clm.mobile.cloud.redemption.wishlist

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

class CloudWishlistPresenter(
    val view: CloudRedemptionContract.CloudWishlistView,
    viewModel: CloudRedemptionContract.CloudWishlistViewModel,
    val router: Architecture.Router,
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    uiEventHandler: Architecture.UiEventHandler
): CloudRedemptionContract.CloudWishlistPresenter,
    BasePresenter<CloudRedemptionContract.CloudWishlistState, CloudRedemptionContract.CloudWishlistViewModel>(
        viewModel,
        uiEventHandler){

    override fun onViewStateChanged(state: CloudRedemptionContract.CloudWishlistState) {
        // The base handler runs before the view renders the new state.
        super.onViewStateChanged(state)
        view.render(state)
    }

    override fun closeWishList() {
        router.previousScreen()
    }

    override fun onWishlistItemClicked(reward: Reward) {
        router.nextScreen(CloudRedemptionContract.CloudRewardDetailsRoute(RewardContract.RewardDetailsArgs(reward.code)))
    }

    override fun onWishlistItemClicked(coupon: Coupon) {
        // The coupon must be a CloudCoupon, or the cast throws ClassCastException. The route is
        // keyed by couponTypeCode, the same key the search route handler uses for coupons.
        router.nextScreen(CloudRedemptionContract.CloudCouponDetailsRoute((coupon as CloudCoupon).couponTypeCode))
    }

    override fun onWishlistItemClicked(couponType: CloudCouponType) {
        router.nextScreen(CloudRedemptionContract.CloudCouponTypeDetailsRoute(couponType.code))
    }

    override fun onAddToWishlistClicked(reward: Reward) {
        // The same call is made for each item type, and the overload is picked by the argument's
        // static type.
        viewModel.onAddToWishlistClicked(reward)
    }

    override fun onAddToWishlistClicked(coupon: Coupon) {
        viewModel.onAddToWishlistClicked(coupon)
    }

    override fun onAddToWishlistClicked(couponType: CloudCouponType) {
        viewModel.onAddToWishlistClicked(couponType)
    }

}
