/*
 * Plain JUnit tests of ClmDateFormatter that convert between the API's ISO-style texts and the
 * app's dotted day-first texts. The default locale is set to US before each test and restored
 * afterwards.
 */
package com.talronor.clm.mobileapp.core.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.Locale

/** The app's and the API's date texts, both ways, as the screens and requests use them. */
class ClmDateFormatterTest {

    private val formatter = ClmDateFormatter()
    /**
     * Read when the instance is built, before setUp changes the default, so tearDown can put the
     * machine's locale back.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() = Locale.setDefault(locale)

    /**
     * Calendar months start at 0, hence month - 1. clear() zeroes seconds and milliseconds, so
     * serialized times end in ":00".
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.time

    @Test
    fun apiDatesShownInTheAppFormat() {
        assertEquals("31.01.2024", formatter.parseAndFormatDate("2024-01-31"))
        assertEquals("31.01.2024 14:05", formatter.formatDateTime(formatter.parseDateTime("2024-01-31T14:05:00")))
        // The time 23:59 is dropped, and the date is not moved to the next day.
        assertEquals("2024-01-31", formatter.serializeDate(date(2024, 1, 31, 23, 59)))
        // This overload takes epoch milliseconds, since Date.time is a Long.
        assertEquals("2024-02-29T08:30:00", formatter.parseAndSerializeDateTime(date(2024, 2, 29, 8, 30).time))
    }

    @Test
    fun apiDatesKeepLatinDigitsInALanguageWithItsOwnDigits() {
        // Set after setUp, and tearDown restores it like the US default.
        Locale.setDefault(Locale("ar"))
        assertEquals("2024-01-31", formatter.serializeDate(date(2024, 1, 31)))
    }

    @Test
    fun textsThatAreNoDates() {
        // 2023 is not a leap year, so parsing is strict and does not roll 29 February over into
        // March.
        assertNull(formatter.parseDate("2023-02-29"))
        assertNull(formatter.parseDate("31.01.2024"))
        assertNull(formatter.parseDate(" "))
        assertNull(formatter.parseDate(null))
        // Text that does not parse is returned unchanged, while null becomes an empty string.
        assertEquals("soon", formatter.parseAndFormatDate("soon"))
        assertEquals("", formatter.parseAndFormatDate(null as String?))
        assertEquals("", formatter.formatDate(null))
    }
}
