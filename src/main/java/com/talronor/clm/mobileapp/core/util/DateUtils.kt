package com.talronor.clm.mobileapp.core.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private const val DAY_MILLIS = 24L * 60 * 60 * 1000

/**
 * Whole days from this date to the other one (negative when the other one is earlier).
 */
fun Date.daysTo(other: Date): Int {
    val zone = TimeZone.getDefault()
    return ((other.time + zone.getOffset(other.time) - time - zone.getOffset(time)) / DAY_MILLIS).toInt()
}

/**
 * Whole days from now to this date.
 */
fun Date.daysFromNow(): Int = Date().daysTo(this)

/**
 * Whole days from the start of today to the date.
 */
fun daysFromStartOfToday(date: Date): Int {
    val startOfToday = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
    return startOfToday.daysTo(date)
}

/**
 * The string in the given language, whatever the language of the context.
 */
fun getLocalString(context: Context, @StringRes resId: Int, langCode: String?): String {
    if (langCode.isNullOrBlank()) return context.getString(resId)
    val configuration = Configuration(context.resources.configuration).apply { setLocale(Locale(langCode)) }
    return context.createConfigurationContext(configuration).getString(resId)
}

/**
 * The string in the given language, as `context.getLocalString(resId, langCode)`.
 */
@JvmName("getLocalStringOf")
fun Context.getLocalString(@StringRes resId: Int, langCode: String?): String = getLocalString(this, resId, langCode)

fun Context.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Lets through the first item of each half second, so a double tap acts once.
 */
fun <T> Observable<T>.throttle(): Observable<T> = throttleFirst(500, TimeUnit.MILLISECONDS)

/**
 * Whether a moment lies before or after now.
 */
object DateUtils {

    @JvmStatic
    fun isInFuture(date: Date): Boolean = date.time > System.currentTimeMillis()

    @JvmStatic
    fun isInPast(date: Date): Boolean = date.time < System.currentTimeMillis()

    /**
     * A deadline that has come: a moment not after now. A missing one never comes.
     */
    @JvmStatic
    fun isNotInFuture(date: Date?): Boolean = date != null && !isInFuture(date)

    /**
     * Where now lies against a period: -1 after its end, 1 before its start, 0 within it. A
     * missing start has always begun; a missing end never ends.
     */
    @JvmStatic
    fun tookPlace(startDate: Date?, endDate: Date?): Int = when {
        endDate != null && isInPast(endDate) -> -1
        startDate != null && isInFuture(startDate) -> 1
        else -> 0
    }
}
