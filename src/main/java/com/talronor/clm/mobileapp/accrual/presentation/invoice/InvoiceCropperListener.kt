/*
 * Passes each cropped image Uri to the presenter as the invoice file, and drops crop errors
 * without any message.
 */
package com.talronor.clm.mobileapp.accrual.presentation.invoice

import android.net.Uri
import com.talronor.clm.mobileapp.media.MediaController

class InvoiceCropperListener(val presenter: AddInvoicePresenter) : MediaController.CropperListener {

    override fun onUri(uri: Uri) {
        presenter.saveInvoiceFile(uri)
    }

    override fun onError(errorMessage: String) {
        // Cropping errors are ignored
    }

}
