package com.talronor.clm.mobileapp.redemption.createpayment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import io.reactivex.Observable

/**
 * Contract of the online payment for a basket whose price includes money: creating the payment,
 * then waiting while it is processed.
 */
interface PaymentContract {

    /**
     * The payment is null until the server has created it.
     */
    data class CreatePaymentViewState(
        val paymentConfirmationArgs: BasketContract.PaymentConfirmationArgs,
        val payment: BasketContract.BasketPayment? = null
    )

    interface CreatePaymentView : Architecture.Screen<CreatePaymentPresenter>, BaseView {
        fun payClicks(): Observable<Any>
        fun render(state: CreatePaymentViewState)
    }

    interface CreatePaymentPresenter : Architecture.Presenter

    interface CreatePaymentViewModel : Architecture.ViewModel<CreatePaymentViewState>

    interface ProcessingPaymentViewModel : Architecture.ViewModel<StatusDialogContract.StatusDialogViewState>
}
