/*
 * Routes the coupon screen's toolbar actions and passes each new view state to the view for
 * rendering. It keeps no state of its own: the search, virtual card and wishlist handlers each
 * call router.nextScreen, and onViewStateChanged forwards to view.render.
 */
package com.talronor.clm.mobile.cloud.coupon.presentation

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.domain.CloudCouponSearchComponentModel
import com.talronor.clm.mobile.cloud.dashboard.CloudHeaderDashboardComponentController
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class CloudCouponPresenter(
    val view: CloudCouponContract.CloudCouponView,
    val router: Architecture.Router,
    viewModel: CloudCouponContract.CloudCouponViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<CloudCouponContract.CloudCouponViewState, CloudCouponContract.CloudCouponViewModel>(viewModel, uiEventHandler),
    CloudCouponContract.CloudCouponPresenter {

    override fun onSearchPressed() {
        // The search screen receives the coupon search component's tag, which identifies the
        // component whose results it should show.
        router.nextScreen(
            SearchContract.SearchRoute(
                SearchContract.SearchArgs(CloudCouponSearchComponentModel.COMPONENT_TAG)
            )
        )
    }

    override fun onVirtualCardPressed() {
        router.nextScreen(CloudHeaderDashboardComponentController.Companion.VIRTUAL_CARD_DASHBOARD_ROUTE)
    }

    override fun onWishlistPressed() {
        // Unlike the other handlers, this call passes no route.
        router.nextScreen()
    }

    override fun onViewStateChanged(state: CloudCouponContract.CloudCouponViewState) {
        view.render(state)
    }
}
