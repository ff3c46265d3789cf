/*
 * Round dialog that lists two call-center numbers. Tapping a number sends it to the listener and
 * closes the dialog, and Cancel only closes it. The numbers are read from the arguments bundle
 * each time they are used.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class CallCenterNumberDialog: CLMDialog() {

    companion object {
    val PHONE_1 = "phone1"
    val PHONE_2 = "phone2"

    /**
     * The numbers go into the arguments bundle, so a dialog the system recreates still has them.
     * The listener is set only here; a recreated dialog has none and closes (see onCreate).
     */
    fun newInstance(phone1: String, phone2: String, listener: CallCenterNumberListener): CallCenterNumberDialog {
        val dialog = CallCenterNumberDialog()
        dialog.listener = listener
        val bundle = Bundle()
        bundle.putString(PHONE_1, phone1)
        bundle.putString(PHONE_2, phone2)
        dialog.arguments = bundle
        return dialog
    }
    }

    /**
     * Overrides the base dialog setting that gives this dialog its round style.
     */
    override val isRoundDialog: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), the dialog has lost its listener.
        if (!::listener.isInitialized) dismiss()
    }

    /**
     * Each read of this getter inflates a new view and replaces dialogView. It needs an attached
     * activity, because the !! throws if activity is null.
     */
    override val layout: View
    get() {
        dialogView = activity?.layoutInflater!!.inflate(R.layout.dialog_call_center, null)
        dialogView.findViewById<CLMLabel>(R.id.firstNumber).text = phone1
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

    /**
     * This is set only by newInstance; a dialog built any other way leaves it unset.
     */
    private lateinit var listener: CallCenterNumberListener
    private lateinit var dialogView: View
    /**
     * If the arguments are missing, or have no value for the key, this gives an empty string, so
     * the label shows blank.
     */
    private val phone1: String get() = arguments?.getString(PHONE_1) ?: ""
    private val phone2: String get() = arguments?.getString(PHONE_2) ?: ""

    /**
     * The caller implements this to receive the number that was tapped.
     */
    interface CallCenterNumberListener {
        fun onNumberPicked(number: String)
    }

}
