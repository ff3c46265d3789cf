package com.talronor.clm.mobileapp.core.util.components

import com.talronor.clm.mobileapp.core.R

class CLMFieldRequiredValidator(
    private val useDefaultErrorText: Boolean = false,
    errorMessage: String = ""
) : CLMValidator(errorMessage) {

    // The default text is used only when the flag is set; it is read from the edit text the
    // validator is attached to, and is empty until then.
    override var errorMessage: String = errorMessage
        get() = if (useDefaultErrorText) {
            clmEditText?.context?.getString(R.string.labels_cma_core_validation_fieldRequired) ?: ""
        } else {
            field
        }

    override fun validate(text: CharSequence): Boolean {
        // Input made only of whitespace fails.
        return text.trim().isNotBlank()
    }

}
