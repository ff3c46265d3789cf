/*
 * Chooses the single lottery shown on the dashboard card. runTasks starts a refresh of lotteries
 * and at the same time queries lotteries within their start and end dates. Each list the query
 * emits is reduced to one lottery and handed to a DashboardComponentObserver bound to this model.
 * Both subscriptions join the base model's disposables.
 */
package com.talronor.clm.mobileapp.redemption.dashboard

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.filters.ActiveDateRangeFilter
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.redemption.lottery.LotteryContract
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class LotteryDashboardComponentModel(val useCase: LotteryContract.LotteryUseCase, val predicateFactory: PredicateFactory) : BaseDashboardComponentModel<Lottery>() {

    private val TAG = "LotteryDashboardComponentModel"

    override fun runTasks() {

        useCase
            .updateLotteries()
            .subscribeBy(onError = { error ->  })
            .addTo(disposables)

        val predicate = ActiveDateRangeFilter
            .create(Lottery.FIELD_START_DATE, Lottery.FIELD_END_DATE, null, predicateFactory)

        useCase
            .getLotteries(predicate)
            .map { lotteries ->
                val activeLotteries = lotteries.filter { it.status == Lottery.STATUS_ACTIVE }
                // The first active lottery in list order wins. Statuses [ended, active, active]
                // give the second element. A list with no active lottery, or an empty list, gives
                // the placeholder, so the observer always gets a non-null item.
                return@map if (activeLotteries.isNotEmpty()) activeLotteries[0] else LotteryDashboardComponentController.NO_LOTTERIES_ITEM
            }
            .subscribeWith(DashboardComponentObserver<Lottery>(this))
            .addTo(disposables)
    }
}
