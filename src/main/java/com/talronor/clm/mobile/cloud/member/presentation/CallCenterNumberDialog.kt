package com.talronor.clm.mobile.cloud.member.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class CallCenterNumberDialog: CLMDialog() {

    companion object {
    /**
     * The fields are lateinit and set only here, so a dialog created any other way makes getLayout
     * throw.
     */
    fun newInstance(phone1: String, phone2: String, listener: CallCenterNumberListener): CallCenterNumberDialog {
        val dialog = CallCenterNumberDialog()
        dialog.listener = listener
        dialog.phone1 = phone1
        dialog.phone2 = phone2
        return dialog
    }
    }

    override val isRoundDialog: Boolean = true

    override val layout: View
    get() {
        // Throws when the dialog has no attached activity.
        dialogView = activity?.layoutInflater!!.inflate(R.layout.dialog_call_center, null)
        dialogView.findViewById<CLMLabel>(R.id.firstNumber).text = phone1
        // Picking a number reports it to the listener and then closes the dialog; cancel only
        // closes it.
        dialogView.findViewById<CLMLabel>(R.id.firstNumber).setOnClickListener {
            listener.onNumberPicked(phone1)
            dismiss()
        }
        dialogView.findViewById<CLMLabel>(R.id.secondNumber).text = phone2
        dialogView.findViewById<CLMLabel>(R.id.secondNumber).setOnClickListener {
            listener.onNumberPicked(phone2)
            dismiss()
        }
        dialogView.findViewById<CLMButton>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        return dialogView
    }

    private lateinit var listener: CallCenterNumberListener
    private lateinit var dialogView: View
    private lateinit var phone1: String
    private lateinit var phone2: String

    interface CallCenterNumberListener {
        fun onNumberPicked(number: String)
    }

}
