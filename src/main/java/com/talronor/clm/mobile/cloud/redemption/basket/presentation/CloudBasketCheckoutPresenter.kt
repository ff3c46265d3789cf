/*
 * Adapts the shared basket checkout presenter in two ways. Checkout is blocked with an
 * empty-basket message unless some item has a positive quantity; otherwise the router moves on to
 * the delivery route. Error events are split: only one error type reaches the base handling, and
 * every other error is stored in the view model's error state.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.terms.CloudTaCNotAcceptedError
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketCheckoutPresenter

class CloudBasketCheckoutPresenter(
    navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    view: BasketContract.BasketCheckoutView,
    router: Architecture.Router,
    viewModel: BasketContract.BasketCheckoutViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasketCheckoutPresenter(navigator, view, router, viewModel, uiEventHandler) {

    override fun onCheckoutClicked() {
        // The cast expects the view model to hold a checkout view state. none { } is also true for
        // an empty list, so both an empty basket and a basket whose items all have quantity 0 show
        // the message.
        if ((viewModel.getState() as BasketContract.BasketCheckoutViewState).basketItems.none { it.quantity > 0 }) {
            view.showEmptyBasketMessage()
        } else {
            router.nextScreen(CloudBasketContract.BasketDeliveryRoute)
        }
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        // only terms-not-accepted errors go through the default handling
        if (errorResult.cause is CloudTaCNotAcceptedError) {
            super.handleErrorEvent(errorResult)
        } else {
            viewModel.errorState(errorResult)
        }

    }
}
