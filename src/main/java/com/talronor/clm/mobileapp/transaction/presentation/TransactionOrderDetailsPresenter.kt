/*
 * Connects the order details view model to its view by passing each emitted state straight to
 * view.render.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.transaction.TransactionContract

open class TransactionOrderDetailsPresenter(
    val view: TransactionContract.TransactionOrderDetailsView,
    viewModel: TransactionContract.TransactionOrderDetailsViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<TransactionContract.TransactionOrderDetailsViewState, TransactionContract.TransactionOrderDetailsViewModel>(viewModel, uiEventHandler),
    TransactionContract.TransactionOrderDetailsPresenter {

    /**
     * Nothing is filtered here: a state without an order still reaches render, which then returns
     * early.
     */
    override fun onViewStateChanged(state: TransactionContract.TransactionOrderDetailsViewState) {
        view.render(state)
    }
}
