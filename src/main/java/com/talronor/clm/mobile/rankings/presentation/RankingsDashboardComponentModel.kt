/*
 * Supplies data to the rankings dashboard component. runTasks starts a rankings refresh and
 * subscribes to the rankings stream, both through the use case, and hands the results to dashboard
 * observers bound to this model.
 */
package com.talronor.clm.mobile.rankings.presentation

import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import io.reactivex.rxkotlin.addTo

open class RankingsDashboardComponentModel(
    private val rankingsUseCase: RankingsContract.RankingsUseCase,
    private val predicateFactory: PredicateFactory
): BaseDashboardComponentModel<List<Ranking>>() {

    /**
     * Both subscriptions go into disposables, so disposing that container ends the refresh and the
     * stream listener together. A failed update is reported with the message prefix passed below.
     */
    override fun runTasks() {
        rankingsUseCase.updateRankings()
            .subscribeWith(DashboardComponentCompletableObserver(this, "Rankings update error:"))
            .addTo(disposables)

        rankingsUseCase.getRankings()
            .subscribeWith(DashboardComponentObserver(this))
            .addTo(disposables)
    }
}
