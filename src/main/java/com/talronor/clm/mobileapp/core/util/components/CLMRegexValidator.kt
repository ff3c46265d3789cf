package com.talronor.clm.mobileapp.core.util.components

/**
 * Passes when the whole text matches the pattern (no pattern: any text); the error text is given
 * as errorString or as message.
 */
class CLMRegexValidator(
    pattern: String?,
    errorString: String = "",
    message: String = errorString
) : CLMValidator(message) {

    private val regex = pattern?.let { Regex(it) }

    override fun validate(text: CharSequence): Boolean = regex?.matches(text) ?: true
}
