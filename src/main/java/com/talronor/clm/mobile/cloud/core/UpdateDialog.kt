/*
 * Shows a round, non-full-screen update prompt: its update button calls the listener's goToShop,
 * and its optional no-thanks button closes it. Callers build it through getInstance, which stores
 * the listener, title and description in companion fields that every instance shares. The layout
 * getter then inflates the view and wires the buttons from those fields. When isMaybeClose is
 * false, the dialog cannot be cancelled or closed through dismiss.
 */
package com.talronor.clm.mobile.cloud.core

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class UpdateDialog : CLMDialog() {

    override val isRoundDialog: Boolean = true
    override var isFullScreen: Boolean = false

    /**
     * When false, dismiss() does nothing and the no-thanks button is hidden, so the dialog stays
     * open.
     */
    var isMaybeClose: Boolean = true

    lateinit var rootView: View

    interface UpdateDialogListener {
        fun goToShop()
        fun updateDate()
    }

    /**
     * Inflates a fresh view on every read and reassigns rootView; the !! throws if no activity is
     * attached.
     */
    override val layout: View get() {
        rootView = activity?.layoutInflater?.inflate(R.layout.cloud_update_dialog, null)!!
        setListeners()
        return rootView
    }

    override fun dismiss() {
        if (isMaybeClose) {
            super.dismiss()
            // updateDate runs only after a real dismissal, never when isMaybeClose blocks it.
            listener?.updateDate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion listener, which every instance shares, so earlier instances lose it
        // too.
        listener = null
    }

    private fun setListeners() {
        rootView.findViewById<CLMButton>(R.id.updateButton).setOnClickListener {
            listener?.goToShop()
            if (isMaybeClose) {
                dismiss()
            }
        }

        // Blank values keep whatever text the layout itself defines.
        if (title.isNotBlank())
            rootView.findViewById<CLMLabel>(R.id.title).text = title

        if (description.isNotBlank())
            rootView.findViewById<CLMLabel>(R.id.description).text = description

        if (isMaybeClose)
            rootView.findViewById<CLMButton>(R.id.noThanksButton).visibility = View.VISIBLE
        else
            rootView.findViewById<CLMButton>(R.id.noThanksButton).visibility = View.GONE

        rootView.findViewById<CLMButton>(R.id.noThanksButton).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        var listener: UpdateDialogListener? = null
        var title:String = ""
        var description:String = ""

        /**
         * The key is the companion's canonical name plus a suffix with no separator, so it ends in
         * UpdateDialog.CompanionTITLE.
         */
        val BUNDLE_UPDATE_TITLE: String = Companion::class.java.canonicalName + "TITLE"
        val BUNDLE_UPDATE_DESCRIPTION: String = Companion::class.java.canonicalName + "DESCRIPTION"

        /**
         * Overwrites the shared listener, title and description for all instances; isCancelable
         * false also blocks cancelling by back press or an outside touch.
         */
        fun getInstance(abclistener: UpdateDialogListener, isMaybeClose: Boolean = true, newTitle:String, newDescription:String): UpdateDialog {
            val updateDialog = UpdateDialog()
            listener = abclistener
            updateDialog.isMaybeClose = isMaybeClose

            if (newTitle != title)
                title = newTitle
            if (newDescription != description)
                description = newDescription

            if (!isMaybeClose)
                updateDialog.isCancelable = false

            return updateDialog
        }
    }
}
