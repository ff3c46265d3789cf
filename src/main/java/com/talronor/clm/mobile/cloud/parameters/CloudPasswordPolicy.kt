/*
 * Turns a cloud password policy into a list of regex-based PasswordPolicy rules, one for each
 * restriction that is set. Each rule is paired with a localized message formatted with its limit.
 * The public extension calls one private builder per limit. A builder returns null when its limit
 * is null, and that entry is left out of the list.
 */
package com.talronor.clm.mobile.cloud.parameters

import android.content.Context
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.realm.PasswordPolicy as RealmPasswordPolicy

interface CloudPasswordPolicy {
    val name: String
    val restrictions: CloudPasswordRestrictions?
}

fun CloudPasswordPolicy.toPasswordPolicies(context: Context): List<PasswordPolicy> {
    val policies = mutableListOf<PasswordPolicy>()
    // The list order is fixed: capital letters, digits, small letters, length, then special
    // characters. A null restrictions object gives an empty list.
    minBigLetters(restrictions?.minBigLetters, context)?.let { policies.add(it) }
    minDigits(restrictions?.minDigits, context)?.let { policies.add(it) }
    minSmallLetters(restrictions?.minSmallLetters, context)?.let { policies.add(it) }
    minLength(restrictions?.minLength, context)?.let { policies.add(it) }
    minSpecialChars(restrictions?.minSpecialChars, context)?.let { policies.add(it) }
    return policies
}

private fun minLength(minLength: Int?, context: Context): PasswordPolicy? {
    if (minLength == null) {
        return null
    }
    return RealmPasswordPolicy().apply {
        // With minLength 8 the rule is ^.{8,}$, which requires eight or more characters overall.
        rule = "^.{$minLength,}$"
        message = context.getString(
                R.string.labels_cloud_passwordRestrictions_minLength,
                minLength
        )
    }
}

private fun minBigLetters(minBigLetters: Int?, context: Context): PasswordPolicy? {
    if (minBigLetters == null) {
        return null
    }
    return RealmPasswordPolicy().apply {
        // The lookahead counts matches anywhere in the string, so a limit of 2 needs at least two
        // A-Z letters. The trailing .+ rejects an empty password, so a limit of 0 accepts any
        // non-empty input.
        rule = "^(?=(.*[A-Z]){$minBigLetters,}).+"
        message = context.getString(
                R.string.labels_cloud_passwordRestrictions_minBigLetters,
                minBigLetters
        )
    }
}

private fun minSmallLetters(minSmallLetters: Int?, context: Context): PasswordPolicy? {
    if (minSmallLetters == null) {
        return null
    }
    return RealmPasswordPolicy().apply {
        rule = "^(?=(.*[a-z]){$minSmallLetters,}).+"
        message = context.getString(
                R.string.labels_cloud_passwordRestrictions_minSmallLetters,
                minSmallLetters
        )
    }
}

private fun minDigits(minDigits: Int?, context: Context): PasswordPolicy? {
    if (minDigits == null) {
        return null
    }
    return RealmPasswordPolicy().apply {
        rule = "^(?=(.*[0-9]){$minDigits,}).+"
        message = context.getString(
                R.string.labels_cloud_passwordRestrictions_minDigits,
                minDigits
        )
    }
}

private fun minSpecialChars(minSpecialChars: Int?, context: Context): PasswordPolicy? {
    if (minSpecialChars == null) {
        return null
    }
    return RealmPasswordPolicy().apply {
        // In Kotlin, \$ is a literal dollar sign, and \\[ and \\] escape the brackets for the
        // regex. The class therefore lists ASCII punctuation characters.
        rule = "^(?=(.*[!\"#\$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~]){$minSpecialChars,}).+"
        message = context.getString(
                R.string.labels_cloud_passwordRestrictions_minSpecialChars,
                minSpecialChars
        )
    }
}
