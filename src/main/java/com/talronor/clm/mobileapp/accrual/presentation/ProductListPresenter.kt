/*
 * Connects the accrual product list screen to navigation: view button streams open the manual-code
 * or scanner screens, delete clicks go to the view model, and each new view state is cached and
 * rendered. goToNextStep routes on the last cached state, and both button subscriptions are added
 * to the inherited disposables.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ProductListPresenter(
        val view: AccrualContract.ProductListView,
        val router: Architecture.Router,
        viewModel: AccrualContract.ProductListViewModel,
        uiEventHandler: Architecture.UiEventHandler
): BasePresenter<AccrualContract.ProductListViewState, AccrualContract.ProductListViewModel>(viewModel, uiEventHandler), AccrualContract.ProductListPresenter {
    /**
     * Holds default values until the first onViewStateChanged; goToNextStep reads isAddInvoice
     * from it.
     */
    var state = AccrualContract.ProductListViewState()

    init {
        view.onPressedAddCode()
                .subscribeBy(
                        onNext = {
                            router.nextScreen(AccrualContract.ADD_PRODUCT_CODE_ROUTE)
                        }
                ).addTo(disposables)
        // Delegates to onPressedScan so the scan button and direct calls open the same route.
        view.onPressedScan()
                .subscribeBy(
                        onNext = {
                            onPressedScan()
                        }
                ).addTo(disposables)
    }

    override fun onPressedScan() {
        router.nextScreen(AccrualContract.ADD_SCANNER_PRODUCT_CODE_ROUTE)
    }

    override fun goToNextStep() {
    // True opens invoice entry; false opens the product summary list.
    if (state.isAddInvoice)
        router.nextScreen(AccrualContract.ADD_INVOICE_ROUTE)
    else
        router.nextScreen(AccrualContract.SUMMARY_PRODUCT_LIST_ROUTE)
    }

    override fun onDeleteClicked(id : String) {
        viewModel.onDeleteClicked(id)
    }

    override fun onViewStateChanged(state: AccrualContract.ProductListViewState) {
        // Stored before rendering so later navigation uses the newest state.
        this.state = state
        view.render(state)
    }
}
