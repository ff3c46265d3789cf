package com.talronor.clm.mobileapp.core.util.components

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/**
 * Checks the text of a field; once attached, the field shows [errorMessage] while the text fails.
 */
abstract class CLMValidator(open var errorMessage: String = "") {

    companion object {
        val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

        val DATE_REGEX = Regex("^\\d{2}\\.\\d{2}\\.\\d{4}$")

        /**
         * Any text, empty or not.
         */
        val ALL_REGEX = Regex("^.*$", RegexOption.DOT_MATCHES_ALL)

        /**
         * A pattern of the texts from min to max characters long; a missing bound sets no limit.
         */
        fun generateMinMaxLength(min: Int?, max: Int?): Regex =
            Regex("^.{${min ?: 0},${max ?: ""}}$", RegexOption.DOT_MATCHES_ALL)

        /**
         * A pattern of the e-mail addresses outside the given domains; null when there are none.
         */
        fun generateBlackList(domains: List<String>?): String? {
            val names = domains.orEmpty().filter { it.isNotBlank() }
            if (names.isEmpty()) return null
            return "^(?!.*@(" + names.joinToString("|") { Regex.escape(it.trim()) } + ")$).*$"
        }
    }

    /**
     * The field the validator is attached to.
     */
    var clmEditText: CLMEditText? = null

    abstract fun validate(text: CharSequence): Boolean

    /**
     * Checks the field's text on every change, showing or clearing the error, and emits whether
     * it passes.
     */
    fun attachTo(editText: CLMEditText): Observable<Boolean> {
        clmEditText = editText
        var initialText = true
        return RxTextView.textChanges(editText.editInputText)
            .map { text ->
                validate(text).also { valid ->
                    // The text the field opens with is checked but shows no error.
                    if (!initialText) editText.error = if (valid) null else errorMessage
                    initialText = false
                }
            }
    }
}
