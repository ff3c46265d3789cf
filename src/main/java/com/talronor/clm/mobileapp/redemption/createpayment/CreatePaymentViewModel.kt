/*
 * Holds the create-payment view state, which starts from the confirmation args with no payment. At
 * construction it asks the injector for an observable of the basket payment and copies each
 * emitted payment into the state.
 */
package com.talronor.clm.mobileapp.redemption.createpayment

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

/**
 * Creates the payment of the order's transaction as soon as it is made.
 */
class CreatePaymentViewModel(
    app: Application,
    val paymentConfirmationArgs: BasketContract.PaymentConfirmationArgs
) : BaseViewModel<PaymentContract.CreatePaymentViewState>(app), PaymentContract.CreatePaymentViewModel {

    init {
        // The transaction id, as a string, is the argument handed to the injector for the payment
        // observable, and the subscription is kept in the view model's disposables.
        injector(app).with(paymentConfirmationArgs.transactionId.toString())
            .instance<Observable<BasketContract.BasketPayment>>()
            .subscribeWith(ViewModelObserver(this) { state = state.copy(payment = it) })
            .addTo(disposables)
    }

    /**
     * Payment defaults to null, so render sees no payment until the observer sets one.
     */
    override fun getDefaultViewState() = PaymentContract.CreatePaymentViewState(paymentConfirmationArgs)
}
