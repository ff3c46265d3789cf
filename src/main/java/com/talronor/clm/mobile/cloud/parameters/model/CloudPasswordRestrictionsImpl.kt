/*
 * Minimum counts for password length and character classes. Each starts null, so an absent limit
 * stays distinct from zero.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordRestrictions

class CloudPasswordRestrictionsImpl : CloudPasswordRestrictions {
    override var minLength: Int? = null
    override var minBigLetters: Int? = null
    override var minSmallLetters: Int? = null
    override var minDigits: Int? = null
    override var minSpecialChars: Int? = null
}
