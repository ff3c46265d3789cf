/*
 * Connects the add-product view to its view model. Each value the view emits when done is pressed
 * is passed to addProduct. Every view state change is rendered on the view. An add-code success
 * result sends the router back to the previous screen.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AddProductPresenter(
    val view: AccrualContract.AddProductView,
    val router: Architecture.Router,
    viewModel: AccrualContract.AddProductViewModel,
    uiEventHandler: Architecture.UiEventHandler
) :
    BasePresenter<AccrualContract.AddProductViewState, AccrualContract.AddProductViewModel>(
        viewModel, uiEventHandler
    ),
    AccrualContract.AddProductPresenter {

    init {
        // The subscription is held in disposables along with the presenter's other subscriptions.
        view.onPressedDone().subscribeBy {
            viewModel.addProduct(it)
        }.addTo(disposables)
    }

    override fun onViewStateChanged(state: AccrualContract.AddProductViewState) {
        view.render(state)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        if (successResult is AccrualContract.AddCodeSuccessResult) {
            router.previousScreen()
        }
        // The base handler still runs for every success result, after any navigation above.
        super.handleSuccessEvent(successResult)
    }

}
