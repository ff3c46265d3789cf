/*
 * Shows a rounded dialog with options to change the avatar, delete it, or cancel. getInstance
 * stores the listener and removeEnabled before the view is built. The layout getter then inflates
 * the view and links each option's click to the matching listener callback, followed by dismiss.
 * It also shows or hides the delete row according to removeEnabled.
 */
package com.talronor.clm.mobileapp.member.presentation.avatar

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.member.R

class ChangeAvatarDialog: CLMDialog() {

    private var listener: SelectedListener? = null
    private var removeEnabled : Boolean = false

    interface SelectedListener {
        fun onChangeAvatarClick()
        fun onDeleteAvatarClick()
    }

    companion object {
        fun getInstance(listener: SelectedListener, removeEnabled: Boolean): ChangeAvatarDialog {
            val dialog = ChangeAvatarDialog()
            dialog.listener = listener
            dialog.removeEnabled = removeEnabled
            return dialog
        }
    }

    override val isRoundDialog: Boolean = true

    override val layout: View
    get() {
        // The dialog must be attached to an activity when this getter runs, or the !! on the next
        // line throws; a null parent means no root layout parameters are applied.
        @SuppressLint("InflateParams") val view = activity?.layoutInflater?.inflate(R.layout.dialog_change_avatar, null)
        view!!.findViewById<LinearLayout>(R.id.dialog_change_avatar_change).setOnClickListener { listener?.onChangeAvatarClick(); dismiss() }

        // With removeEnabled false the delete row is GONE and never gets a click handler; in both
        // branches a click calls the listener only if one was set.
        if (removeEnabled) {
            view.findViewById<LinearLayout>(R.id.dialog_change_avatar_delete).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.dialog_change_avatar_delete).setOnClickListener { listener?.onDeleteAvatarClick(); dismiss() }
        } else
            view.findViewById<LinearLayout>(R.id.dialog_change_avatar_delete).visibility = View.GONE

        view.findViewById<LinearLayout>(R.id.dialog_change_avatar_cancel).setOnClickListener { dismiss() }
        return view
    }
}
