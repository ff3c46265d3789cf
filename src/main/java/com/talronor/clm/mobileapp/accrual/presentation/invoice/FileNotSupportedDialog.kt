/*
 * Shows a round dialog built from the dialog_file_not_supported layout, whose OK button only
 * closes it.
 */
package com.talronor.clm.mobileapp.accrual.presentation.invoice

import android.view.View
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton

class FileNotSupportedDialog : CLMDialog() {

    companion object {
        fun newInstance() = FileNotSupportedDialog()
    }

    private lateinit var dialogView: View
    override val isRoundDialog = true

    override val layout: View
    get() {
        // Each read of layout inflates a new view. The !! throws when the dialog is not attached
        // to an activity.
        dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_file_not_supported, null)!!
        dialogView.findViewById<CLMButton>(R.id.okButton).setOnClickListener {
            dismiss()
        }
        return dialogView
    }

}
