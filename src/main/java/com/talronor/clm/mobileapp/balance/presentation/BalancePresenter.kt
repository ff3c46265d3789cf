/*
 * Connects the balances view to its view model by handing each new view state to the view
 * unchanged.
 */
package com.talronor.clm.mobileapp.balance.presentation

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

/**
 * Only the view is kept here; the view model and UI event handler go to BasePresenter.
 */
open class BalancePresenter(
    val view: BalanceContract.View,
    viewModel: BalanceContract.ViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<BalanceViewState, BalanceContract.ViewModel>(viewModel, uiEventHandler), BalanceContract.Presenter {

    override fun onViewStateChanged(state: BalanceViewState) {
        view.render(state)
    }
}
