/*
 * Loads one order for its details screen. In init it subscribes to the stored order by id and
 * writes each non-null value into the state, then asks the use case to refresh that order. Both
 * subscriptions are added to disposables.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

/**
 * Shows one order: its stored copy at once, then the details fetched from the server.
 */
open class TransactionOrderDetailsViewModel(app: Application, val orderId: Long) :
    BaseViewModel<TransactionContract.TransactionOrderDetailsViewState>(app), TransactionContract.TransactionOrderDetailsViewModel {

    private val useCase: TransactionContract.TransactionUseCase = injector(app).instance()

    init {
        useCase.getOrderDetails(orderId)
            .subscribeWith(ViewModelObserver(this) { order ->
                order.value?.let { state = state.copy(order = it) }
            })
            .addTo(disposables)

        // Its completion or error goes to ViewModelCompletableObserver, and nothing here writes a
        // refreshed order into state.
        useCase.updateOrder(orderId)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    /**
     * Starts with no order, so the screen draws nothing until the first value.
     */
    override fun getDefaultViewState(): TransactionContract.TransactionOrderDetailsViewState =
        TransactionContract.TransactionOrderDetailsViewState()
}
