/*
 * Extends the transaction dashboard model so that running its tasks also refreshes transaction
 * types through the cloud use case and refreshes locations, with each failure reported through a
 * dashboard completable observer carrying its own message prefix.
 */
package com.talronor.clm.mobile.cloud.dashboard

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentCompletableObserver
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentModel

import io.reactivex.rxkotlin.addTo

class CloudTransactionDashboardComponentModel(
        useCase: TransactionContract.TransactionUseCase,
        currencyUseCase: CurrencyContract.CurrencyUseCase,
        val locationUseCase: LocationContract.LocationUseCase
) : TransactionDashboardComponentModel(useCase, currencyUseCase) {

    override fun runTasks() {
        // Transaction types are refreshed through the cloud-specific use case
        (useCase as CloudTransactionContract.CloudTransactionUseCase).updateTransactionTypes()
                .subscribeWith(DashboardComponentCompletableObserver(this, "Transaction update error:"))
                .addTo(disposables)

        // Starts the parent model's own tasks between the two cloud-specific refreshes.
        super.runTasks()

        // Joins the same disposables as the other subscriptions, so it is released with them when
        // those disposables are cleared.
        locationUseCase.updateLocations()
                .subscribeWith(DashboardComponentCompletableObserver(this, "Location update error:"))
                .addTo(disposables)
    }

}
