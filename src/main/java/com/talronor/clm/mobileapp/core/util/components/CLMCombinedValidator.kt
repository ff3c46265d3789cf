package com.talronor.clm.mobileapp.core.util.components

/**
 * Passes when all the validators pass; shows the message of the first that fails.
 */
class CLMCombinedValidator(private val validators: Array<CLMValidator>) : CLMValidator() {

    override fun validate(text: CharSequence): Boolean {
        validators.forEach { it.clmEditText = clmEditText }
        val failing = validators.firstOrNull { !it.validate(text) }
        errorMessage = failing?.errorMessage.orEmpty()
        return failing == null
    }
}
