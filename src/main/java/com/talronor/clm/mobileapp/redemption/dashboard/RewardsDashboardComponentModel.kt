/*
 * Builds the rewards card state from two streams. runTasks starts a rewards refresh whose errors
 * go to a completable observer. It then joins the active rewards query with the default currency
 * symbol. Each pair becomes one view state for a DashboardComponentObserver bound to this model.
 * Both subscriptions join the base model's disposables. An empty state is emitted when the model
 * is created.
 */
package com.talronor.clm.mobileapp.redemption.dashboard

import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentController.Companion.RewardsDashboardComponentViewState
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

class RewardsDashboardComponentModel(
    val rewardsUseCase: RewardContract.RewardUseCase,
    val currencyUseCase: CurrencyContract.CurrencyUseCase,
    val mapper: CLMMapperPredicateViewToDataBase,
    val sortNameRewards: String = "startDate"
) : BaseDashboardComponentModel<RewardsDashboardComponentViewState>() {

    init {
        // Gives the component a state before runTasks has loaded anything.
        onStateChanged(RewardsDashboardComponentViewState())
    }

    override fun runTasks() {
        rewardsUseCase
            .updateRewards()
            .subscribeWith(DashboardComponentCompletableObserver(this, "Update reward error:"))
            .addTo(disposables)

        val rewardsSort =  CLMSortPredicate().apply {
            sortFieldName = sortNameRewards
            order = Order.DESCENDING
        }

        // The query sorts by sortNameRewards in descending order, then limits the result to
        // REWARDS_COUNT. With the defaults this gives the 30 rewards with the latest startDate.
        val predicate = mapper.predicateFactory.limit(
            mapper.predicateFactory.sort(null, sortNameRewards, Order.DESCENDING),
            RewardsDashboardComponentController.REWARDS_COUNT
        )

        // combineLatest waits until both sources have emitted once. After that, a new rewards list
        // or a new currency symbol each produce a fresh state paired with the other source's
        // latest value.
        Observables
            .combineLatest(
                rewardsUseCase.getActiveRewards(predicate, ""),
                currencyUseCase.getDefaultCurrencySymbol()
            ) { rewards, currencySign ->
                (dataState ?: RewardsDashboardComponentViewState()).copy(rewards = rewards, currencySign = currencySign)
            }
            .subscribeWith(DashboardComponentObserver(this))
            .addTo(disposables)

    }

}
