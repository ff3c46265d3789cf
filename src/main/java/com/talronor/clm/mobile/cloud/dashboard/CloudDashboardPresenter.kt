/*
 * Extends the shared dashboard presenter so that a tap on the card button tells the router to open
 * the virtual card route, which is declared in the header controller's companion.
 */
package com.talronor.clm.mobile.cloud.dashboard

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardPresenter
import java.io.Serializable

open class CloudDashboardPresenter(
    view: DashboardContract.DashboardView,
    viewModel: DashboardContract.DashboardViewModel,
    router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : DashboardPresenter(view, viewModel, router, uiEventHandler) {

    override fun showMyCardClicked() {
        // The route object is cast to Serializable before it is passed to nextScreen, and the cast
        // throws at runtime if the route does not implement it.
        router.nextScreen(CloudHeaderDashboardComponentController.Companion.VIRTUAL_CARD_DASHBOARD_ROUTE as Serializable)
    }
}
