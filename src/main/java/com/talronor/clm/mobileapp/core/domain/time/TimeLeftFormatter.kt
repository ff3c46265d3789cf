package com.talronor.clm.mobileapp.core.domain.time

import android.content.Context
import java.util.Date

/**
 * Says how long until a date.
 */
interface TimeLeftFormatter {

    /**
     * Relative to now ("in 3 hours"), or the date when it is far away.
     */
    fun getTimeLeft(context: Context?, toDate: Date): String

    /**
     * In days, hours, minutes and seconds, as far as formatTime shows them.
     */
    fun getTimeLeft(context: Context, toDate: Date, formatTime: FormatTime): String
}

/**
 * Which units a time left shows; with isShowOnlyDays, days alone when there is at least one.
 */
open class FormatTime(
    val isShowDays: Boolean,
    val isShowHours: Boolean,
    val isShowMinutes: Boolean,
    val isShowSeconds: Boolean,
    val isShowOnlyDays: Boolean = false
)

/**
 * Every unit.
 */
class ShowAll : FormatTime(true, true, true, true)
