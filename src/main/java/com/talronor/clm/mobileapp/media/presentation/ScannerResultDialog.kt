/*
 * Shows scan results in a dialog built from the fragment's arguments. getInstance stores the
 * optional result list and error message in a Bundle. Each time layout is read, a fresh view is
 * inflated, the OK button is wired to dismiss, the scan codes are joined into the label, and any
 * error is shown as a short Toast.
 */
package com.talronor.clm.mobileapp.media.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.talronor.clm.mobileapp.core.data.model.ScanResult
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.media.R

class ScannerResultDialog : CLMDialog() {
    override val layout: View
    get() {
        // The !! throws when the dialog is not attached to an activity.
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_scanner_result, null)!!
        view.findViewById<CLMButton>(R.id.dialogOkButton).setOnClickListener {
            dismiss()
        }
        val resultText: CLMLabel = view.findViewById(R.id.resultText)
        // Each code is followed by a newline, so codes A and B give "A\nB\n". When no list is
        // stored, the label text is set to null.
        val result = arguments?.getParcelableArrayList<ScanResult>(RESULT)
                ?.fold("") { acc: String, scanResult: ScanResult ->
                    "$acc${scanResult.code}\n"
                }
        resultText.text = result
        val error: String? = arguments?.getString(ERROR)
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
        return view
    }

    companion object {
        const val RESULT: String = "result"
        const val ERROR: String = "error"

        fun getInstance(result: ArrayList<ScanResult>? = null, errorMessage: String? = null): ScannerResultDialog {
            val fragment = ScannerResultDialog()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(RESULT, result)
                putString(ERROR, errorMessage)
            }
            return fragment
        }
    }
}
