package com.talronor.clm.mobile.member_get_member.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import io.reactivex.disposables.CompositeDisposable

@ExperimentalComposeUiApi
class JoinInviteDialog: CLMDialog() {

    override val isFullScreen: Boolean = true

    val disposables = CompositeDisposable()

    var listener: JoinInviteDialogListener? = null
    /**
     * These are plain fields set only by newInstance. A dialog created any other way shows empty
     * texts and has no listener.
     */
    var name: String = ""
    var description: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as CLMBaseComposeView).setContent {
            view(name, description, listener, this)

        }
    }

    override fun getLayout(): View? {
        // The layout root must be a CLMBaseComposeView because onViewCreated casts the view to it.
        // The !! throws if the dialog has no activity.
        return activity?.layoutInflater?.inflate(R.layout.screen_join_invite, null)!! as CLMBaseComposeView
    }


    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions added to disposables are released when the dialog is destroyed.
        disposables.clear()
    }

    companion object {
        val TYPE_ID = "typeId"
        val CONTENT_LINK = "contentLink"
        val CONTENT_FORMAT = "contentFormat"

        fun newInstance(listener: JoinInviteDialogListener, name: String, description: String): JoinInviteDialog {
            val dialog = JoinInviteDialog()
            dialog.name = name
            dialog.description = description
            dialog.listener = listener
            return dialog
        }

    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    interface JoinInviteDialogListener {
        fun openTermsConditions()
    }

}
