/*
 * Shows a rounded dialog confirming that an account was closed. Its title and message are filled
 * from cloud content entries fetched through the injector by key, and the OK button dismisses it.
 * The layout getter inflates a fresh view each time it is read and keeps that view in dialogView.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class CloudCloseSuccessAccountDialog : CLMDialog() {
    override val isRoundDialog: Boolean = true

    private lateinit var dialogView: View

    override val layout: View
    get() {
        // The !! throws if the dialog has no activity attached when layout is read.
        dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_success_account, null)!!
        // Texts come from the cloud content, looked up by key
        dialogView.findViewById<CLMLabel>(R.id.title).text =
            dialogView.context.injector().with("closeAccountSuccessTitle").instance<CloudContentModel>().value
        dialogView.findViewById<CLMLabel>(R.id.description).text =
            dialogView.context.injector().with("closeAccountSuccessMessage").instance<CloudContentModel>().value

        dialogView.findViewById<CLMButton>(R.id.okButton).setOnClickListener {
            dismiss()
        }
        return dialogView
    }

    companion object {
        /**
         * Takes no arguments, because the texts are resolved when layout is built, not here.
         */
        fun newInstance() = CloudCloseSuccessAccountDialog()
    }
}
