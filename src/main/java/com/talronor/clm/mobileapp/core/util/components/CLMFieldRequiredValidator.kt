package com.talronor.clm.mobileapp.core.util.components

import com.talronor.clm.mobileapp.core.R

class CLMFieldRequiredValidator(
    useDefaultErrorText: Boolean = false,
    override var errorMessage: String = ""
) : CLMValidator(errorMessage) {

    init {
        // The default text is used only when the flag is set; with no edit text or context yet,
        // the message becomes empty.
        errorMessage = if (useDefaultErrorText) {
            clmEditText?.context?.getString(R.string.labels_cma_core_validation_fieldRequired) ?: ""
        } else {
            errorMessage
        }
    }

    override fun validate(text: CharSequence): Boolean {
        // Input made only of whitespace fails.
        return text.trim().isNotBlank()
    }

}
