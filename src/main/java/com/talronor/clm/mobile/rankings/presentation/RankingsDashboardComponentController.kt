/*
 * Wires the rankings dashboard component to its model, its renderer builder and its layout, and
 * declares two route types for it.
 */
package com.talronor.clm.mobile.rankings.presentation

import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract

open class RankingsDashboardComponentController(
    override val componentModel: RankingsDashboardComponentModel
): BaseDashboardComponentController<List<Ranking>>() {

    override fun initBuilder() {
        // Puts a new rankings renderer builder into the inherited rendererBuilder field.
        rendererBuilder = RankingsDashboardComponentRenderer.RankingsRendererBuilder()
    }

    companion object {
        object RANKINGS_DASHBOARD_ROUTE: DashboardComponentContract.DashboardRoute
        /**
         * A class rather than a singleton because each route carries the code of one ranking,
         * while the rankings route above holds no data.
         */
        class RANKING_DETAILS_DASHBOARD_ROUTE(val code: String) :DashboardComponentContract.DashboardRoute
    }

    override fun getLayoutRes() = R.layout.view_ranking_dashboard_component
}
