package com.talronor.clm.mobile.cloud.parameters

/**
 * Optional per-category password minimums; a null value drops that rule from the converted policy
 * list.
 */
interface CloudPasswordRestrictions {

    val minSpecialChars: Int?
    val minDigits: Int?
    val minSmallLetters: Int?
    val minBigLetters: Int?
    val minLength: Int?
}
