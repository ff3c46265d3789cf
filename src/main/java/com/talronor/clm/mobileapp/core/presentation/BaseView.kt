/*
 * Gives every implementing view default toast and snackbar behaviour, each shown with the short
 * duration; an implementer may override any of them.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.view.View
import android.widget.Toast
import com.talronor.clm.mobileapp.core.Architecture
import com.google.android.material.snackbar.Snackbar

/**
 * A view that shows its toasts and snackbars in the plain way.
 */
interface BaseView : Architecture.CustomView {

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showSnackbar(message: String, view: View) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Takes a string resource id instead of text, and Snackbar resolves it through the anchor
     * view's resources.
     */
    override fun showSnackbar(messageRes: Int, view: View) {
        Snackbar.make(view, messageRes, Snackbar.LENGTH_SHORT).show()
    }
}
