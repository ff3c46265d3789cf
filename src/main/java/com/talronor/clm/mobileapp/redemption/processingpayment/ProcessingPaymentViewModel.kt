package com.talronor.clm.mobileapp.redemption.processingpayment

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract

/**
 * Holds the status shown while the member pays for the order with the payment provider.
 */
class ProcessingPaymentViewModel(
    app: Application,
    private val viewState: StatusDialogContract.StatusDialogViewState
) : BaseViewModel<StatusDialogContract.StatusDialogViewState>(app), PaymentContract.ProcessingPaymentViewModel {

    override fun getDefaultViewState(): StatusDialogContract.StatusDialogViewState = viewState
}
