/*
 * Plain JUnit tests of the form-field validators and of the regex helpers on CLMValidator that
 * build length and domain blacklist patterns. CLMDateAgeValidator is checked with birth dates
 * computed from today.
 */
package com.talronor.clm.mobileapp.core.util

import com.talronor.clm.mobileapp.core.util.components.CLMCombinedValidator
import com.talronor.clm.mobileapp.core.util.components.CLMDateAgeValidator
import com.talronor.clm.mobileapp.core.util.components.CLMFieldRequiredValidator
import com.talronor.clm.mobileapp.core.util.components.CLMRegexValidator
import com.talronor.clm.mobileapp.core.util.components.CLMTextLengthValidator
import com.talronor.clm.mobileapp.core.util.components.CLMValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The rules the form fields check their texts with. */
class ValidatorsTest {

    @Test
    fun combinedValidatorShowsTheFirstFailure() {
        // The order matters, because the combined validator reports the message of the first rule
        // that fails.
        val validator = CLMCombinedValidator(arrayOf(
            CLMFieldRequiredValidator(errorMessage = "required"),
            CLMRegexValidator(CLMValidator.EMAIL_REGEX.pattern, "not an e-mail"),
            CLMTextLengthValidator(0, 20, "too long")
        ))
        // Whitespace alone counts as empty for the required rule.
        assertFalse(validator.validate("   "))
        assertEquals("required", validator.errorMessage)
        assertFalse(validator.validate("anna@"))
        assertEquals("not an e-mail", validator.errorMessage)
        // This address has 25 characters, over the limit of 20, so only the length rule fails.
        assertFalse(validator.validate("anna.kowalska@example.com"))
        assertEquals("too long", validator.errorMessage)
        assertTrue(validator.validate("anna@example.com"))
        // A passing check resets the message to an empty string.
        assertEquals("", validator.errorMessage)
    }

    @Test
    fun lengthPatternsAndBlackList() {
        val upToFive = CLMValidator.generateMinMaxLength(null, 5)
        assertTrue(upToFive.matches(""))
        // "12\n45" is five characters including the newline, so the length pattern also matches
        // line breaks.
        assertTrue(upToFive.matches("12\n45"))
        assertFalse(upToFive.matches("123456"))
        assertFalse(CLMValidator.generateMinMaxLength(2, null).matches("1"))
        assertTrue(CLMValidator.generateMinMaxLength(2, null).matches("12345678"))
        // A null pattern lets any text pass.
        assertTrue(CLMRegexValidator(null).validate("anything"))

        // Entries that are only blank give no pattern at all, so the result is null.
        assertNull(CLMValidator.generateBlackList(listOf(" ")))
        val noTrash = CLMRegexValidator(CLMValidator.generateBlackList(listOf("trash.io", "spam.com")))
        assertFalse(noTrash.validate("a@trash.io"))
        assertFalse(noTrash.validate("a@spam.com"))
        // "trashXio.com" passes, so the dot in a listed domain is matched literally and not as any
        // character.
        assertTrue(noTrash.validate("a@trashXio.com"))
    }

    @Test
    fun ageFromTheBirthDate() {
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        val validator = CLMDateAgeValidator(16, ClmDateFormatter())
        // Returns today moved back yearsAgo years and then shifted by daysMore days, formatted the
        // way the validator expects.
        val birthday = { yearsAgo: Int, daysMore: Int ->
            format.format(Calendar.getInstance().apply { add(Calendar.YEAR, -yearsAgo); add(Calendar.DAY_OF_YEAR, daysMore) }.time)
        }
        // Sixteen years and one day ago means the person is already 16.
        assertTrue(validator.validate(birthday(16, -1)))
        // Sixteen years ago plus one day means the person turns 16 tomorrow, so the check fails.
        assertFalse(validator.validate(birthday(16, 1)))
        assertFalse(validator.validate("31.02.2000"))
        assertFalse(validator.validate(""))
    }
}
