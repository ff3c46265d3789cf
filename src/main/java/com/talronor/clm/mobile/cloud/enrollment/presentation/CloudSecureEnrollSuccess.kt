/*
 * Shows a full-screen dialog whose header and body come from the arguments that getInstance sets.
 * Tapping the done control or the close control runs an optional callback and then dismisses. The
 * layout getter does the setup: it inflates the view, binds the four child views, fills in the
 * text and wires the clicks. It does this on every read, so the lateinit fields can only be used
 * after layout has been read.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class CloudSecureEnrollSuccess: CLMDialog() {

    override val isFullScreen: Boolean get() = fullScreen

    lateinit var dialogView: View
    lateinit var dialogMessage: CLMLabel
    lateinit var dialogHeader: CLMLabel
    lateinit var dialogButton: CLMButton
    lateinit var dialogExit: ImageView

    var listener: (() -> Unit)? = null

    private val fullScreen = true

    override val layout: View
    get() {
        // The !! throws if the fragment has no activity, so layout must only be read while the
        // fragment is attached.
        dialogView = activity?.layoutInflater?.inflate(R.layout.cloud_enroll_secure_dialog, null)!!
        dialogHeader = dialogView.findViewById(R.id.dialogHeader)
        dialogMessage = dialogView.findViewById(R.id.dialogBody)
        dialogButton = dialogView.findViewById(R.id.dialogDoneButton)
        dialogExit = dialogView.findViewById(R.id.dialogCancelButton)
        // If the arguments or the key are missing, the text is left empty instead of failing.
        val body = arguments?.getString(
            BUNDLE_MESSAGE) ?: ""
        dialogMessage.text = body
        val header = arguments?.getString(
            BUNDLE_NAME) ?: ""
        dialogHeader.text = header
        dialogButton.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
        dialogExit.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
        return dialogView
    }

    companion object{

        /**
         * Inside the companion, javaClass is the companion object's own class, so both keys share
         * its canonical name as a prefix and differ only in the suffix.
         */
        val BUNDLE_MESSAGE = javaClass.canonicalName + "MESSAGE"
        val BUNDLE_NAME = javaClass.canonicalName + "NAME"

        fun getInstance(title: String, message: String, listener: () -> Unit): CloudSecureEnrollSuccess{
            val fragment = CloudSecureEnrollSuccess()
            // The listener is stored only in this field, not in the arguments bundle, so it is not
            // restored if the system recreates the fragment; taps then only dismiss.
            fragment.listener = listener
            val bundle = Bundle()
            bundle.putString(BUNDLE_MESSAGE, message)
            bundle.putString(BUNDLE_NAME, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun dialogCancelText(): Int = 0
}
