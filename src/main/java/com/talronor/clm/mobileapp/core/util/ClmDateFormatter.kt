package com.talronor.clm.mobileapp.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Turns dates into the texts the application shows (the app formats) and sends (the API formats),
 * and back. A text that doesn't parse gives null; a missing date gives an empty text.
 */
class ClmDateFormatter(
    val appDateFormat: String = "dd.MM.yyyy",
    appDateTimeFormat: String = "dd.MM.yyyy HH:mm",
    val apiDateFormat: String = "yyyy-MM-dd",
    val apiDateTimeFormat: String = "yyyy-MM-dd'T'HH:mm:ss"
) {

    val appDateTimeFormat: String = appDateTimeFormat
        @JvmName("appDateTimeFormatValue") get

    fun getAppDateTimeFormat(): String = appDateTimeFormat

    fun formatDate(date: Date?): String = format(date, appDateFormat)

    fun formatDateTime(date: Date?): String = format(date, appDateTimeFormat)

    /**
     * A date sent by the API ("2024-01-31").
     */
    fun parseDate(text: String?): Date? = parse(text, apiDateFormat)

    fun parseDateTime(text: String?, pattern: String = apiDateTimeFormat): Date? = parse(text, pattern)

    fun parse(text: String?, pattern: String): Date? {
        if (text.isNullOrBlank()) return null
        return try {
            formatter(pattern).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * An API date as the application shows it; a text that doesn't parse is shown as it is.
     */
    fun parseAndFormatDate(text: String?): String = parseDate(text)?.let { formatDate(it) } ?: text.orEmpty()

    fun parseAndFormatDate(millis: Long): String = formatDate(Date(millis))

    fun parseAndFormatDateTime(millis: Long): String = formatDateTime(Date(millis))

    /**
     * The moment as the API takes a date; no moment means now.
     */
    fun parseAndSerializeDate(millis: Long?): String = format(Date(millis ?: System.currentTimeMillis()), apiDateFormat)

    /**
     * The date as the API takes it ("2024-01-31").
     */
    fun serializeDate(date: Date?): String = format(date, apiDateFormat)

    fun parseAndSerializeDateTime(millis: Long, pattern: String = apiDateTimeFormat): String = format(Date(millis), pattern)

    /**
     * The moment the given number of days before now.
     */
    fun getEarlierDate(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.time

    private fun format(date: Date?, pattern: String): String = date?.let { formatter(pattern).format(it) } ?: ""

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, if (pattern != apiDateFormat && pattern != apiDateTimeFormat && (pattern == appDateFormat || pattern == appDateTimeFormat)) Locale.getDefault() else Locale.US).apply { isLenient = false }
}
