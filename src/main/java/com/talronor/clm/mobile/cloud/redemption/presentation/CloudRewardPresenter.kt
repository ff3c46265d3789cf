/*
 * Extends RewardPresenter with the cloud screen's header actions, each of which only asks the
 * router to move on. Basket and virtual card open dashboard routes taken from the companions of
 * the dashboard component controllers. The wishlist action calls nextScreen without a route, so
 * its destination is left to the router.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import com.talronor.clm.mobile.cloud.dashboard.CloudHeaderDashboardComponentController
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentController
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardPresenter

class CloudRewardPresenter(
    view: RewardContract.RewardsView,
    router: Architecture.Router,
    viewModel: RewardContract.RewardViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : RewardPresenter(view, router, viewModel, uiEventHandler),
    CloudRedemptionContract.CloudRewardPresenter {

    override fun onWishlistPressed() {
        router.nextScreen()
    }

    /**
     * The basket dashboard route lives in the notification dashboard controller, not in the header
     * controller used for the virtual card.
     */
    override fun onBasketPressed() {
        router.nextScreen(NotificationDashboardComponentController.Companion.BASKET_DASHBOARD_ROUTE)
    }

    override fun onVirtualCardPressed() {
        router.nextScreen(CloudHeaderDashboardComponentController.Companion.VIRTUAL_CARD_DASHBOARD_ROUTE)
    }
}
