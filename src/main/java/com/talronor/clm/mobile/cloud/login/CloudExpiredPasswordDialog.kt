/*
 * Builds a rounded dialog telling the user the password has expired, using text from two tagged
 * content entries. It forwards reset and cancel taps to a listener and then closes. The listener
 * must be set through newInstance before the dialog is shown.
 */
package com.talronor.clm.mobile.cloud.login

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class CloudExpiredPasswordDialog : CLMDialog() {

    private lateinit var listener: ExpiredPasswordListener
    private lateinit var dialogView: View
    /**
     * Always true; isRoundDialog reports this value to the base dialog.
     */
    private val roundDialog: Boolean = true

    companion object {
        /**
         * The listener is lateinit and is assigned only here; a dialog the system recreates without
         * it (rotation, process restore) closes in onCreate.
         */
        fun newInstance(listener: ExpiredPasswordListener): CloudExpiredPasswordDialog {
            val fragment =
                CloudExpiredPasswordDialog()
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing here keeps the button handlers from touching a listener that was never set.
        if (!::listener.isInitialized) dismiss()
    }

    override val isRoundDialog: Boolean
    get() {
        return roundDialog
    }

    override val layout: View
    get() {
        // The view is inflated again on each read of layout. The activity must be attached, or the
        // force-unwrap throws.
        dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_expired_password, null)!!
        val provideNewPasswordContent: CloudContentModel =
            injector(dialogView.context).with("provideNewPassword").instance()
        val expiredPasswordContent: CloudContentModel =
            injector(dialogView.context).with("passwordExpired").instance()
        // Joins the expired text and then the prompt with one space. For example, "Expired." and
        // "Reset it." give "Expired. Reset it."
        val description =  "${expiredPasswordContent.value} ${provideNewPasswordContent.value}"
        dialogView.findViewById<CLMLabel>(R.id.dialogDescription).text = description

        // Each button notifies the listener first and then dismisses the dialog.
        dialogView.findViewById<CLMButton>(R.id.resetButton).setOnClickListener {
            listener.onResetClicked()
            dismiss()
        }

        dialogView.findViewById<CLMButton>(R.id.cancelButton).setOnClickListener {
            listener.onCancelClicked()
            dismiss()
        }
        return dialogView
    }

    interface ExpiredPasswordListener {

        fun onCallCenterClicked()

        fun onCancelClicked()

        fun onResetClicked()
    }
}
