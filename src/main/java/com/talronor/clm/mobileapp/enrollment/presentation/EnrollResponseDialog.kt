/*
 * Shows a titled message dialog after an enrollment response, with a confirm button and an
 * optional cancel button. getInstance stores the title and message in arguments and sets the two
 * callbacks directly as fields. The layout getter inflates the view, fills the labels from
 * arguments and wires the buttons to those callbacks.
 */
package com.talronor.clm.mobileapp.enrollment.presentation

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.enrollment.R

class EnrollResponseDialog: CLMDialog() {

    lateinit var dialogView: View
    lateinit var dialogMessage: CLMLabel
    lateinit var dialogName: CLMLabel
    lateinit var dialogButton: CLMButton
    lateinit var dialogCancel: CLMButton

    var listener: (() -> Unit)? = null
    var cancelClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), the dialog has lost its callbacks.
        if (listener == null) dismiss()
    }

    override val layout: View
    get() {
        // The !! throws if the dialog is not attached to an activity when the layout is read.
        dialogView = activity?.layoutInflater?.inflate(R.layout.enroll_error_dialog, null)!!
        dialogMessage = dialogView.findViewById(R.id.dialogDescription)
        dialogName = dialogView.findViewById(R.id.dialogName)
        dialogButton = dialogView.findViewById(R.id.dialogStartButton)
        dialogCancel = dialogView.findViewById(R.id.dialogCancelButton)

        // A missing argument leaves the label empty rather than failing.
        val message = arguments?.getString(BUNDLE_MESSAGE) ?: ""
        dialogMessage.text = message
        val createdName = arguments?.getString(BUNDLE_NAME).orEmpty()
        dialogName.text = createdName

        // The confirm button runs the callback first and only then dismisses.
        dialogButton.setOnClickListener {
            listener?.invoke()
            dismiss()
        }

        // Passing a null cancel callback hides the cancel button entirely.
        if(cancelClicked == null) {
            dialogCancel.visibility = View.GONE
        } else {
            dialogCancel.visibility = View.VISIBLE
            dialogCancel.setOnClickListener {
                // The cancel button dismisses first and then runs its callback, the reverse of the
                // confirm button.
                dismiss()
                cancelClicked?.invoke()
            }
        }

        return dialogView
    }

    override fun dialogCancelText() = 0

    companion object {
        /**
         * Both keys share the companion's canonical class name and differ only by their suffix.
         */
        val BUNDLE_MESSAGE = this::class.java.canonicalName + "MESSAGE"
        val BUNDLE_NAME = this::class.java.canonicalName + "NAME"
        /**
         * Only title and message go into arguments. Both callbacks are plain fields, so a dialog
         * the system recreates has none and closes (see onCreate).
         */
        fun getInstance(title: String, message: String, listener: () -> Unit, cancelClicked: (() -> Unit)?): EnrollResponseDialog {
            val dialog = EnrollResponseDialog()
            dialog.listener = listener
            dialog.cancelClicked = cancelClicked
            dialog.arguments = Bundle().apply { putString(BUNDLE_MESSAGE, message); putString(BUNDLE_NAME, title) }
            return dialog
        }
    }
}
