/*
 * Builds a rounded dialog with one of two modes, chosen by a flag in its arguments: a remove
 * button that closes the account, or two phone links and an email link. Every text shown comes
 * from a CloudContentModel that the injector looks up by a tag string. Taps go to the
 * CloudCloseAccountListener passed to newInstance, so the layout getter relies on that listener
 * having been set. The view is inflated and wired inside the layout getter.
 */
package com.talronor.clm.mobile.cloud.member.presentation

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

class CloudCloseAccountDialog: CLMDialog() {

    /**
     * Read from the arguments on each access; with no arguments or no key it is false, which gives
     * the contact mode.
     */
    private val isMaybeCloseAccount: Boolean get() = arguments?.getBoolean(IS_MAYBE_CLOSE_ACCOUNT) ?: false
    /**
     * Set only through newInstance; a dialog the system recreates has none and closes (see
     * onCreate).
     */
    private lateinit var listener: CloudCloseAccountListener
    private lateinit var dialogView: View
    override val isRoundDialog: Boolean = true

    /**
     * In the close mode only onCloseAccount is called; in the contact mode only the other two are.
     */
    interface CloudCloseAccountListener {
        fun onCloseAccount()
        fun contactCallNumberIntent(phoneNumber: String)
        fun sendEmail(email: String)
    }

    companion object {
        val IS_MAYBE_CLOSE_ACCOUNT = "isMaybeCloseAccount"

        fun newInstance(listener: CloudCloseAccountListener, isMaybeCloseAccount: Boolean): CloudCloseAccountDialog {
            return CloudCloseAccountDialog().apply {
                this.listener = listener
                // The mode goes into the arguments bundle, so a recreated dialog keeps it.
                arguments = Bundle().apply { putBoolean(IS_MAYBE_CLOSE_ACCOUNT, isMaybeCloseAccount) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), the dialog has lost its listener.
        if (!::listener.isInitialized) dismiss()
    }

    /**
     * Each read inflates a new view and replaces dialogView, so the click handlers below use the
     * latest inflated view. The !! throws if the dialog has no activity.
     */
    override val layout: View
    get() {
        dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_close_account, null)!!
            
        // The tag string picks which bound CloudContentModel is returned, and its value is shown
        // as the text.
        dialogView.findViewById<CLMLabel>(R.id.title).setText(dialogView.context.injector.with("closeAccountTitle").instance<CloudContentModel>().value)
        dialogView.findViewById<CLMLabel>(R.id.introduction).setText(dialogView.context.injector.with("closeAccountIntroduction").instance<CloudContentModel>().value)

        // Close mode hides the three contact links and keeps the remove button.
        if (isMaybeCloseAccount) {
            dialogView.findViewById<CLMLabel>(R.id.phoneNumber1Link).visibility = View.GONE
            dialogView.findViewById<CLMLabel>(R.id.phoneNumber2Link).visibility = View.GONE
            dialogView.findViewById<CLMLabel>(R.id.emailLink).visibility = View.GONE
            dialogView.findViewById<CLMButton>(R.id.removeButton).setOnClickListener {
                // The listener runs before dismiss, while the dialog is still attached.
                listener.onCloseAccount()
                dismiss()
            }
        } else {
            // Contact mode hides the remove button and fills the links instead.
            dialogView.findViewById<CLMButton>(R.id.removeButton).visibility = View.GONE
            dialogView.findViewById<CLMLabel>(R.id.phoneNumber1Link).setText(dialogView.context.injector.with("contactPhoneNumber1").instance<CloudContentModel>().value)
            dialogView.findViewById<CLMLabel>(R.id.phoneNumber1Link).setOnClickListener {
                // The label's text is read when it is tapped, so the number passed is the one set
                // just above.
                listener.contactCallNumberIntent(dialogView.findViewById<CLMLabel>(R.id.phoneNumber1Link).text.toString())
            }
            dialogView.findViewById<CLMLabel>(R.id.phoneNumber2Link).setText(dialogView.context.injector.with("contactPhoneNumber2").instance<CloudContentModel>().value)
            dialogView.findViewById<CLMLabel>(R.id.phoneNumber2Link).setOnClickListener {
                listener.contactCallNumberIntent(dialogView.findViewById<CLMLabel>(R.id.phoneNumber2Link).text.toString())
            }
            dialogView.findViewById<CLMLabel>(R.id.emailLink).setText(dialogView.context.injector.with("contactEmailAddress").instance<CloudContentModel>().value)
            dialogView.findViewById<CLMLabel>(R.id.emailLink).setOnClickListener {
                listener.sendEmail(dialogView.findViewById<CLMLabel>(R.id.emailLink).text.toString())
            }
        }
        // The description is set in both modes.
        dialogView.findViewById<CLMLabel>(R.id.description).setText(dialogView.context.injector.with("closeAccountContent").instance<CloudContentModel>().value)

        // Cancel only dismisses and calls no listener method.
        dialogView.findViewById<CLMButton>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        return dialogView
    }
}
