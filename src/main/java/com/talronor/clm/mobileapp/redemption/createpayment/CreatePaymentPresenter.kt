/*
 * Turns each pay click into a move to the basket confirmation route. The route carries the
 * transaction id and coupons from the view model's current state and sets isPaymentMustCreate to
 * true. View state changes from the base presenter go straight to the view's render.
 */
package com.talronor.clm.mobileapp.redemption.createpayment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import io.reactivex.rxkotlin.addTo

/**
 * Once the member pays, the order's confirmation opens with its coupons.
 */
class CreatePaymentPresenter(
    val view: PaymentContract.CreatePaymentView,
    val router: Architecture.Router,
    viewModel: PaymentContract.CreatePaymentViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<PaymentContract.CreatePaymentViewState, PaymentContract.CreatePaymentViewModel>(viewModel, uiEventHandler),
    PaymentContract.CreatePaymentPresenter {

    init {
        view.payClicks().subscribe {
            // The args are read from the state at each click, not at construction, so the route
            // carries whatever the latest state holds.
            val args = viewModel.getState().paymentConfirmationArgs
            router.nextScreen(BasketContract.BasketRoute.BasketConfirmationRoute(
                BasketContract.BasketConfirmationArgs(args.transactionId, args.coupons, isPaymentMustCreate = true)))
        }.addTo(disposables)
    }

    override fun onViewStateChanged(state: PaymentContract.CreatePaymentViewState) {
        view.render(state)
    }
}
