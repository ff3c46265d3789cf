/*
 * Feeds the transactions dashboard card. runTasks starts a refresh of transactions and, as a
 * separate subscription, combines the last three transactions with the default currency symbol
 * into one data state. Both subscriptions are added to the inherited disposables, and their
 * results and errors go to observers constructed with this model.
 */
package com.talronor.clm.mobileapp.transaction.dashboard

import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract.CurrencyUseCase
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.transaction.TransactionContract.TransactionUseCase
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentController.Companion.TransactionDashboardDataState
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

open class TransactionDashboardComponentModel(val useCase: TransactionUseCase,
                                         val currencyUseCase: CurrencyUseCase) : BaseDashboardComponentModel<TransactionDashboardDataState>() {

    override fun runTasks() {
        // A refresh error is reported through the completable observer with this prefix. This
        // subscription is independent of the combined stream below.
        useCase.updateTransactions()
                .subscribeWith(DashboardComponentCompletableObserver(this, "Transaction update error:")).addTo(disposables)

        // combineLatest emits only after both sources have emitted at least once, and then again
        // on each new emission from either source. For example, a new list of three transactions
        // is paired with the last currency symbol received.
        Observables.combineLatest(
                useCase.getLastTransactions(3),
                currencyUseCase.getDefaultCurrencySymbol()
        ) { transactions, currencySymbol -> TransactionDashboardDataState(transactions, currencySymbol) }
                .subscribeWith(DashboardComponentObserver(this)).addTo(disposables)
    }

}
