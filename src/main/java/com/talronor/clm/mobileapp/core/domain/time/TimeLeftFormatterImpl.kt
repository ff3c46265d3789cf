/*
 * Turns a target Date into display text for the time left. One overload hands the timestamp to
 * Android's DateUtils relative formatter. The other measures the gap from now and splits it into
 * day, hour, minute and second remainders. It then appends only the parts that the FormatTime
 * flags allow, each with a localized unit label from string resources.
 */
package com.talronor.clm.mobileapp.core.domain.time

import android.content.Context
import android.text.format.DateUtils

import com.talronor.clm.mobileapp.core.R

import java.util.Date
import java.util.concurrent.TimeUnit

class TimeLeftFormatterImpl: TimeLeftFormatter {

    /**
     * Minute resolution with a 52-week transition means targets within about a year get relative
     * wording, never finer than minutes; flags 0 adds no format options.
     */
    override fun getTimeLeft(context: Context?, toDate: Date): String {
        return DateUtils.getRelativeDateTimeString(
            context,
            toDate.time,
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.WEEK_IN_MILLIS * 52,
            0
        ).toString()
    }

    override fun getTimeLeft(context: Context, toDate: Date, formatTime: FormatTime): String {
        val fromDate = Date()
        // A target in the past makes diff negative, so every part is zero or less and the result
        // is an empty string.
        val diff = toDate.time - fromDate.time
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        // Each unit is a remainder after the larger unit. For diff 90,061,000 ms: days 1, hours
        // 25-24=1, minutes 1501-1500=1, seconds 1.
        val hours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diff))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))

        return StringBuilder().apply {
            if (formatTime.isShowDays && days > 0) append("$days ${context.getString(R.string.labels_cma_core_time_affix_days)} ")
            // With isShowOnlyDays, any diff of a day or more drops the smaller parts, even when
            // isShowDays is off.
            if (!(days > 0 && formatTime.isShowOnlyDays)) {
                if (formatTime.isShowHours && hours > 0) append("$hours${context.getString(R.string.labels_cma_core_time_affix_hours)} ")
                if (formatTime.isShowMinutes && minutes > 0) append("$minutes${context.getString(R.string.labels_cma_core_time_affix_minutes)} ")
                // Earlier parts carry a trailing space, so the text may end with one.
                if (formatTime.isShowSeconds && seconds > 0) append("$seconds${context.getString(R.string.labels_cma_core_time_affix_seconds)}")
            }
        }.toString()
    }
}
