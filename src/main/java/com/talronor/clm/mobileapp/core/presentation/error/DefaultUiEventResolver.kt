/*
 * Turns a screen's UI requests into Android widgets through the context of the given custom view.
 * Each resource-id overload resolves its strings and delegates to the String version. A snackbar
 * needs the custom view to be an Android View; otherwise the message falls back to a popup with no
 * title. The progress dialog is the only state kept: showProgress and hideProgress open and close
 * it as a pair.
 */
package com.talronor.clm.mobileapp.core.presentation.error

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.UiEventResolver.Duration
import com.talronor.clm.mobileapp.core.Architecture.UiEventResolver.Style
import com.talronor.clm.mobileapp.core.R
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a screen's popups (as dialogs), snackbars (on the screen's view) and progress (a dialog
 * with a spinner).
 */
class DefaultUiEventResolver(private val view: Architecture.CustomView) : Architecture.UiEventResolver {

    /**
     * Taken once from the view; every dialog, snackbar string and resource lookup below uses this
     * context.
     */
    private val context = view.context

    /**
     * The progress dialog now on screen, or null when none is shown.
     */
    private var progress: Dialog? = null

    /**
     * The button carries the action's label, or the platform's OK text. With no action, pressing
     * it only closes the dialog.
     */
    override fun showPopup(title: String, message: String, style: Style, eventAction: UiEventAction?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(eventAction?.label ?: context.getString(android.R.string.ok)) { _, _ -> eventAction?.action?.invoke() }
            .show()
    }

    override fun showPopup(titleRes: Int, message: String, style: Style, eventAction: UiEventAction?) {
        // An id of 0 means no title: an empty string is passed instead of looking up a resource
        // that does not exist.
        showPopup(if (titleRes == 0) "" else context.getString(titleRes), message, style, eventAction)
    }

    override fun showPopup(titleRes: Int, messageRes: Int, style: Style, eventAction: UiEventAction?) {
        // As with the title, a message id of 0 becomes an empty message instead of a resource
        // lookup.
        showPopup(titleRes, if (messageRes == 0) "" else context.getString(messageRes), style, eventAction)
    }

    override fun showSnackbar(message: String, style: Style, duration: Duration, eventAction: UiEventAction?) {
        // Snackbar.make needs a real View to anchor on. A custom view that is not one gets an
        // untitled popup (title id 0) with the same message and action.
        val anchor = view as? View ?: return showPopup(0, message, style, eventAction)
        val length = when (duration) {
            Duration.SHORT -> Snackbar.LENGTH_SHORT
            Duration.LONG -> Snackbar.LENGTH_LONG
            // PERMANENT keeps the snackbar until it is dismissed or its action is tapped.
            Duration.PERMANENT -> Snackbar.LENGTH_INDEFINITE
        }
        Snackbar.make(anchor, message, length).apply {
            // The action button is added only when an action is given.
            eventAction?.let { action -> setAction(action.label) { action.action() } }
        }.show()
    }

    override fun showSnackbar(messageRes: Int, style: Style, duration: Duration, eventAction: UiEventAction?) {
        showSnackbar(context.getString(messageRes), style, duration, eventAction)
    }

    override fun showProgress() {
        // A repeat call while the dialog is showing keeps that one dialog, so spinners never
        // stack, and a single hideProgress closes it.
        if (progress?.isShowing == true) return
        progress = Dialog(context, R.style.CLMProgressDialog).apply {
            // The dialog cannot be cancelled, so the back button cannot close it; only
            // hideProgress does.
            setCancelable(false)
            setContentView(ProgressBar(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            show()
        }
    }

    override fun hideProgress() {
        // With no dialog, nothing is dismissed. Clearing the field lets the next showProgress
        // build a fresh dialog.
        progress?.dismiss()
        progress = null
    }
}
