/*
 * Connects the summary product list view, its view model and the router. Register presses from the
 * view go to the view model, and each new state is rendered. Sale success moves to the next screen
 * and sale errors are reported to the view model, and both results then reach the base handling.
 * Edit goes back.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SummaryProductListPresenter(val view: AccrualContract.SummaryProductListView,
                                  val router: Architecture.Router,
                                  viewModel: AccrualContract.SummaryProductListViewModel,
                                  uiEventHandler: Architecture.UiEventHandler) :
    BasePresenter<AccrualContract.SummaryProductListViewState, AccrualContract.SummaryProductListViewModel>(viewModel, uiEventHandler),
    AccrualContract.SummaryProductListPresenter {
    init {
        // Each press the view emits calls registerTransaction once.
        view.onPressedRegister()
            .subscribeBy(onNext = { viewModel.registerTransaction() })
            .addTo(disposables)
    }

    override fun onViewStateChanged(state: AccrualContract.SummaryProductListViewState) {
        view.render(state)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        if (successResult is AccrualContract.MakeSaleSuccessResult) {
            // A new MakeSaleSuccessResult is built from the received points list and passed on as
            // the next screen's argument.
            router.nextScreen(AccrualContract.MakeSaleSuccessResult(successResult.pointsList))
        }
        super.handleSuccessEvent(successResult)
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        if (errorResult is AccrualContract.MakeSaleErrorResult) {
            // The view model is told about the failure before the base class handles the error.
            viewModel.errorMakeSale()
        }
        super.handleErrorEvent(errorResult)
    }

    override fun onEditPressed() {
        router.previousScreen()
    }
}
