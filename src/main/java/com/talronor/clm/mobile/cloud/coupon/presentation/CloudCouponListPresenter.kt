/*
 * Connects the cloud coupon list view to the router and the view model. Its init block subscribes
 * to the view's login and enroll click streams and sends each click to the login or register
 * route. Both subscriptions are added to the base presenter's disposables. Wishlist clicks are
 * forwarded to the view model, detail requests become router screens, and each view state the base
 * presenter reports is handed to view.render.
 */
package com.talronor.clm.mobile.cloud.coupon.presentation

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import io.reactivex.rxkotlin.addTo

class CloudCouponListPresenter(
        val view: CloudCouponContract.CloudCouponListView,
        val router: Architecture.Router,
        viewModel: CloudCouponContract.CloudCouponListViewModel,
        uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<CloudCouponContract.CloudCouponListViewState, CloudCouponContract.CloudCouponListViewModel>(viewModel, uiEventHandler), CloudCouponContract.CloudCouponListPresenter {

    //region Lifecycle

    init {
        // Runs at construction, so the view's buttons must already be findable when the presenter
        // is created.
        view.loginPressedButton()
                .subscribe {
                    router.nextScreen(DashboardContract.Companion.LOGIN_ROUTE)

                }.addTo(disposables)

        view.enrollPressedButton()
                .subscribe {
                    router.nextScreen(DashboardContract.Companion.REGISTER_ROUTE())
                }.addTo(disposables)
    }

    override fun onAddToWishlistClicked(coupon: Coupon) {
        // The screen passes owned coupons through this Coupon overload.
        viewModel.onAddToWishlistClicked(coupon)
    }

    override fun onAddToWishlistClicked(coupon: CloudCouponType) {
        // Catalog coupon types use this overload.
        viewModel.onAddToWishlistClicked(coupon)
    }


    //endregion

    //region Routers

    override fun toCouponDetails(couponNumber: String) {
        router.nextScreen(CloudRedemptionContract.CloudCouponDetailsRoute(couponNumber))
    }

    override fun toCouponTypeDetails(code: String) {
        router.nextScreen(CloudRedemptionContract.CloudCouponTypeDetailsRoute(code))
    }

    //endregion

    //region View state

    override fun onViewStateChanged(state: CloudCouponContract.CloudCouponListViewState) {
        view.render(state)
    }

    //endregion
}
