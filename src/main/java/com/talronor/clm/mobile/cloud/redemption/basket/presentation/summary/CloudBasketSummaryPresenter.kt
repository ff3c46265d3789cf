/*
 * Turns order presses from the summary view into calls to the view model's order action, and
 * passes every view state it receives straight to the view for drawing. When a basket confirmation
 * succeeds, it copies that result's transaction list into a new ArrayList and routes to the
 * confirmation screen with it. Any other success result goes to the base presenter. The press
 * subscription is made once, at construction.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.summary

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.rxkotlin.addTo

class CloudBasketSummaryPresenter(
        val view: CloudBasketContract.CloudBasketSummaryView,
        viewModel: CloudBasketContract.CloudBasketSummaryViewModel,
        val router: Architecture.Router,
        uiEventHandler: Architecture.UiEventHandler,
        private val uiEventResolver: Architecture.UiEventResolver): BasePresenter<CloudBasketContract.CloudBasketDeliveryViewState, CloudBasketContract.CloudBasketSummaryViewModel>(viewModel, uiEventHandler), CloudBasketContract.CloudBasketSummaryPresenter {

    init {
        // The subscription is collected in the base class's disposables rather than kept in a
        // field of its own.
        view.onPressedOrder().subscribe { viewModel.order() }.addTo(disposables)
    }

    override fun onViewStateChanged(state: CloudBasketContract.CloudBasketDeliveryViewState) {
        view.render(state)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        when (successResult) {
            is CloudBasketContract.BasketConfirmationSuccess -> {
                // The route gets a new list holding the same elements, so later changes to
                // successResult.list do not reach it.
                val data = arrayListOf<CloudBasketTransactionData>().also { it.addAll(successResult.list) }
                router.nextScreen(CloudBasketContract.CloudBasketConfirmationRoute(data))
            }
            else -> super.handleSuccessEvent(successResult)
        }
    }
}
