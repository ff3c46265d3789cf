/*
 * Shows a round dialog telling the user a file is too big, with one button to pick another file
 * and one to cancel. It must be created through newInstance, which supplies the listener that the
 * add button calls. onCreate closes any instance that lacks a listener.
 */
package com.talronor.clm.mobileapp.accrual.presentation.invoice

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.components.CLMButton

class FileTooBigDialog : CLMDialog() {

    private lateinit var dialogView: View
    /**
     * This is set only by newInstance. A dialog the system recreates (rotation, process restore)
     * has none and closes at once.
     */
    private lateinit var listener: OnBigTooFile
    override val isRoundDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) dismiss()
    }

    companion object {
        fun newInstance(listener: OnBigTooFile): FileTooBigDialog {
            val dialog = FileTooBigDialog()
            dialog.listener = listener
            return dialog
        }
    }

    override val layout: View
    get() {
        dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_file_too_big, null)!!
        dialogView.findViewById<CLMButton>(R.id.addAnotherFileButton).setOnClickListener {
            dismiss()
            // The dialog closes first, and then the caller is told to offer a new file.
            listener.onAddFile()
        }
        dialogView.findViewById<CLMButton>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        return dialogView
    }

    /**
     * Implemented by the caller that opens the dialog, so it can start picking another file.
     */
    interface OnBigTooFile {
        fun onAddFile()
    }

}
