package com.talronor.clm.mobileapp.redemption.processingpayment

import android.content.Intent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract

/**
 * Shows the processing status until the payment provider sends the member back to the app. The
 * return link carries the outcome in its `status` parameter: a paid order moves on to the next
 * screen, any other outcome is reported and the member goes back to pay again.
 */
class ProcessingPaymentPresenter(
    val view: StatusDialogContract.StatusDialogView,
    val router: Architecture.Router,
    viewModel: PaymentContract.ProcessingPaymentViewModel,
    uiEventHandler: Architecture.UiEventHandler,
    private val callbacksHandler: Architecture.CLMCallbacksHandler,
    private val uiEventResolver: Architecture.UiEventResolver
) : BasePresenter<StatusDialogContract.StatusDialogViewState, PaymentContract.ProcessingPaymentViewModel>(viewModel, uiEventHandler),
    StatusDialogContract.StatusDialogPresenter {

    private val paymentReturn = object : Architecture.CLMCallback {
        override fun onNewIntent(intent: Intent): Boolean {
            val status = intent.data?.getQueryParameter(STATUS_PARAMETER) ?: return false
            callbacksHandler.removeCallback(this)
            onPaymentReturned(status)
            return true
        }
    }

    init {
        callbacksHandler.addCallback(paymentReturn)
    }

    override fun onViewStateChanged(state: StatusDialogContract.StatusDialogViewState) {
        view.render(state)
    }

    /**
     * The outcome the payment provider sent back.
     */
    fun onPaymentReturned(status: String) {
        if (status.equals(STATUS_PAID, ignoreCase = true)) {
            uiEventResolver.showPopup(titleRes = R.string.labels_cma_redemption_payment_done, message = "",
                style = Architecture.UiEventResolver.Style.SUCCESS)
            router.nextScreen()
        } else {
            uiEventResolver.showPopup(titleRes = R.string.labels_cma_redemption_payment_failed, message = "",
                style = Architecture.UiEventResolver.Style.ERROR)
            router.previousScreen()
        }
    }

    companion object {
        const val STATUS_PARAMETER = "status"
        const val STATUS_PAID = "PAID"
    }
}
