/*
 * Puts the lottery card on the dashboard through the shared dashboard controller base. It owns the
 * lottery model, gives the card layout and sets a renderer builder that turns each emitted lottery
 * into the card's views.
 */
package com.talronor.clm.mobileapp.redemption.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import com.talronor.clm.mobileapp.redemption.lottery.data.model.realm.LotteryImpl

class LotteryDashboardComponentController(override val componentModel: LotteryDashboardComponentModel) : BaseDashboardComponentController<Lottery>() {

    companion object {
        // Placeholder emitted when there is no active lottery to show
        val NO_LOTTERIES_ITEM: Lottery = LotteryImpl()

        /**
         * Route holding a lottery code; the renderer passes it to the router when the card is
         * tapped.
         */
        class LOTTERY_DASHBOARD_ROUTE(val id: String): DashboardComponentContract.DashboardRoute
    }

    override fun getLayoutRes(): Int = R.layout.view_lottery_dashboard_component

    override fun initBuilder() {
        rendererBuilder = LotteryDashboardComponentRenderer.LotteryComponentRendererBuilder()
    }

}
