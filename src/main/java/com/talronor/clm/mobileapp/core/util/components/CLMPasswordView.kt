package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/**
 * The fields of a new password (the current one, the new one and its confirmation) with the
 * password policies the new one must meet.
 */
class CLMPasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val currentPasswordEditText = passwordField()
    val passwordEditText = passwordField()
    val confirmEditText = passwordField()

    private val policiesLabel = CLMLabel(context)

    private var policies: List<PasswordPolicy> = emptyList()

    init {
        orientation = VERTICAL
        listOf(currentPasswordEditText, passwordEditText, confirmEditText, policiesLabel).forEach {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun passwordField() = CLMEditText(context).apply {
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }

    fun setCurrentPasswordVisible(visible: Boolean) {
        currentPasswordEditText.visibility = if (visible) VISIBLE else GONE
    }

    fun setValidPasswordVisible(visible: Boolean) {
        confirmEditText.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Lists the policies under the fields.
     */
    fun setPasswordPolicyList(list: List<PasswordPolicy>) {
        policies = list
        policiesLabel.text = list.mapNotNull { it.message ?: it.description }.joinToString("\n")
    }

    /**
     * Whether the new password meets every policy, on each change.
     */
    fun validChanges(): Observable<Boolean> =
        RxTextView.textChanges(passwordEditText.editInputText).map { password ->
            policies.all { policy -> policy.rule.isNullOrBlank() || Regex(policy.rule!!).containsMatchIn(password) }
        }

    /**
     * Marks the new password as wrong, or clears the mark.
     */
    fun setInputError(isError: Boolean) {
        if (isError) passwordEditText.setError() else passwordEditText.error = null
    }
}
