/*
 * Base dialog fragment that shows a subclass-supplied layout in one of two modes. In full-screen
 * mode, onCreate applies a full-screen style and onCreateView returns the layout padded below the
 * status bar. Otherwise, onCreateDialog builds and shows an AlertDialog around the layout, with a
 * title and up to three buttons taken from string resource ids, where 0 means absent. Buttons call
 * submit, cancel or neutral, which by default dismiss the fragment.
 */
package com.talronor.clm.mobileapp.core.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.talronor.clm.mobileapp.core.R

abstract class CLMDialog() : DialogFragment() {

    /**
     * Read in onCreate, onCreateDialog and onCreateView, so it must return the same value for all
     * three calls.
     */
    open val isFullScreen = false
    open val isRoundDialog = false

    private var alertDialog: AlertDialog? = null

    /**
     * Returning 0 leaves the title out; the same rule applies to the three button texts below.
     */
    @StringRes
    open fun dialogTitleText(): Int = 0

    @StringRes
    open fun dialogCancelText(): Int = 0

    @StringRes
    open fun dialogNeutralText(): Int = 0

    @StringRes
    open fun dialogOkText(): Int = 0

    protected abstract val layout: View

    open fun modifyDialog() {
        //do nothing
    }

    protected fun getAlertDialog(): AlertDialog? {
        return alertDialog
    }

    protected fun setAlertDialog(alertDialog: AlertDialog?) {
        this.alertDialog = alertDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (isFullScreen) {
            super.onCreateDialog(savedInstanceState)
        } else {
            // The builder is shown here, and the shown dialog is stored so that the background
            // change and modifyDialog can act on it; modifyDialog can reach it through
            // getAlertDialog.
            alertDialog = prepareDialog().show()
            if(isRoundDialog) alertDialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.dialog_rounded_margin))
            modifyDialog()
            alertDialog as AlertDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (isFullScreen) {
            val layout = this.layout
            setTopPaddingHeight(layout)
            layout
        } else {
            // In dialog mode the layout already sits inside the AlertDialog, so the fragment adds
            // no view of its own.
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    private fun setTopPaddingHeight(view: View) {
        // The lookup returns 0 when the platform has no such dimension, and then no padding is
        // set. For example, a 24 px status bar gives a top padding of 54 px.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            val height = resources.getDimensionPixelSize(resId)
            view.setPadding(0, height + 30, 0, 0)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen)
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    private fun prepareDialog(): AlertDialog.Builder {
        // Cancelability follows the fragment's own isCancelable setting.
        val builder = AlertDialog.Builder(requireActivity())
                .setView(layout)
                .setCancelable(isCancelable)


        if (dialogTitleText() != 0) {
            builder.setTitle(dialogTitleText())
        }

        if (dialogOkText() != 0) {
            builder.setPositiveButton(dialogOkText()) { dialogInterface, _ -> submit() }
        }

        if (dialogCancelText() != 0) {
            builder.setNegativeButton(dialogCancelText()) { dialogInterface, _ -> cancel() }
        }

        if (dialogNeutralText() != 0) {
            builder.setNeutralButton(dialogNeutralText()) { dialogInterface, _ -> neutral() }
        }

        return builder
    }

    /**
     * Override to handle the positive button; the default only dismisses the fragment, and cancel
     * and neutral behave the same way.
     */
    open fun submit() {
        dismiss()
    }

    open fun cancel() {
        dismiss()
    }

    open fun neutral() {
        dismiss()
    }

    interface Listener {
        fun onDialogAccepted()
    }

}
