/*
 * Robolectric tests that attach validators to a themed CLMEditText and check when the field's
 * error appears and clears. The main looper is idled after each setText so the validation results
 * arrive. They also check the length and blacklist patterns and the number texts that ClmTextUtils
 * builds.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.os.Looper
import android.view.ContextThemeWrapper
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The rules of the fields' validators and of the numbers the screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ValidationAndFormattingTest {

    @Test
    fun fieldShowsItsErrorOnlyOnceEditedAndWhileTheTextFails() {
        // The field is built over the application context wrapped in the app theme.
        val field = CLMEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CLMMobileTheme))
        val results = mutableListOf<Boolean>()
        object : CLMValidator("Too short") {
            override fun validate(text: CharSequence) = CLMValidator.generateMinMaxLength(3, 5).matches(text)
        }.attachTo(field).subscribe { results += it }
        assertNull(field.error)
        field.setText("ab")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Too short", field.error)
        field.setText("abcd")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(field.error)
        // Three results come from two edits, so a result is also emitted on attach. The error
        // stayed null for that first false because no text had been edited yet.
        assertEquals(listOf(false, false, true), results)
    }

    @Test
    fun aRequiredFieldShowsTheDefaultText() {
        val field = CLMEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CLMMobileTheme))
        // The validator is given no message, and useDefaultErrorText makes the field show the
        // default text that the test expects.
        CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator(useDefaultErrorText = true))).attachTo(field).subscribe()
        field.setText(" ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("This field is required", field.error)
    }

    @Test
    fun patternsBoundLengthsAndMailDomains() {
        // Between 2 and 4 characters: "a\nb" counts three characters, newline included, while "a"
        // and "abcde" fall outside.
        val range = CLMValidator.generateMinMaxLength(2, 4)
        assertFalse(range.matches("a"))
        assertTrue(range.matches("a\nb"))
        assertFalse(range.matches("abcde"))
        assertTrue(CLMValidator.generateMinMaxLength(null, null).matches(""))
        assertTrue(CLMValidator.generateMinMaxLength(2, null).matches("a".repeat(100)))
        assertTrue(CLMValidator.ALL_REGEX.matches("any\ntext"))
        // The blank entry is skipped while "spam.com" still yields a pattern, unlike the all-blank
        // list below.
        val blackList = Regex(CLMValidator.generateBlackList(listOf("spam.com", " "))!!)
        assertFalse(blackList.matches("joe@spam.com"))
        assertTrue(blackList.matches("joe@mail.com"))
        assertNull(CLMValidator.generateBlackList(listOf(" ")))
    }

    @Test
    fun numbersAreGroupedWithTheirSignsAndDecimalsOnlyWhereTheyCount() {
        // The US locale gives "," as the grouping separator and "." as the decimal point in the
        // expected texts.
        Locale.setDefault(Locale.US)
        assertEquals("12,500 pts", ClmTextUtils.getNumberFormattedString(12500L, suffix = "pts", spaceBeforeSuffix = true))
        // Without removeTrailingZeros two decimals are kept, and the currency follows after a
        // space.
        assertEquals("12.50 €", ClmTextUtils.getNumberFormattedString(12.5, currency = "€"))
        assertEquals("12.5", ClmTextUtils.getNumberFormattedString(12.5, removeTrailingZeros = true))
        // With removeTrailingZeros, a whole number loses its decimal point as well.
        assertEquals("30", ClmTextUtils.getNumberFormattedString(30.0, removeTrailingZeros = true))
        // With unitAfterNumber = false the unit comes first, and separate adds the space between
        // the unit and the number.
        assertEquals("km 1.20", ClmTextUtils.getNumberFormattedString(1.2f, unit = "km", unitAfterNumber = false, separate = true))
        assertEquals("pts 7", ClmTextUtils.getNumberFormattedString(number = 7, customPrefix = "pts"))
        // A null number gives an empty text, even when a suffix is given.
        assertEquals("", ClmTextUtils.getNumberFormattedString(null, suffix = "pts"))
    }
}
