package com.talronor.clm.mobileapp.core.util.view

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Numbers and texts as the screens show them.
 */
object ClmTextUtils {

    /**
     * The number with grouped thousands (unless separate is false) in the device's locale.
     * Whole-number types show no decimals, fractional ones two (none of the trailing zeros with
     * removeTrailingZeros); formatDecimal shows two decimals for any number; a pattern
     * ("0.00") replaces all of that. A missing number gives an empty text.
     *
     * Around the number: customPrefix and a space before it; then, after it, each given sign in
     * the order currency, currencySign, sign, pointSign after a space, the suffix (after a space
     * only with spaceBeforeSuffix), the distanceSymbol (after a space only with
     * spaceBeforeSymbol) and the unit after a space (or before the number when unitAfterNumber
     * is false).
     */
    @JvmStatic
    fun getNumberFormattedString(
        number: Number?,
        pattern: String? = null,
        suffix: String? = null,
        spaceBeforeSuffix: Boolean = false,
        removeTrailingZeros: Boolean = false,
        formatDecimal: Boolean = false,
        distanceSymbol: String? = null,
        spaceBeforeSymbol: Boolean = false,
        currency: String? = null,
        currencySign: String? = null,
        separate: Boolean = true,
        sign: String? = null,
        pointSign: String? = null,
        unit: String? = null,
        unitAfterNumber: Boolean = true,
        customPrefix: String? = null
    ): String {
        if (number == null) return ""
        val text = StringBuilder()
        if (!customPrefix.isNullOrEmpty()) text.append(customPrefix).append(' ')
        if (!unit.isNullOrEmpty() && !unitAfterNumber) text.append(unit).append(' ')
        text.append(formatNumber(number, pattern, removeTrailingZeros, formatDecimal, separate))
        listOf(currency, currencySign, sign, pointSign).forEach {
            if (!it.isNullOrEmpty()) text.append(' ').append(it)
        }
        if (!suffix.isNullOrEmpty()) {
            if (spaceBeforeSuffix) text.append(' ')
            text.append(suffix)
        }
        if (!distanceSymbol.isNullOrEmpty()) {
            if (spaceBeforeSymbol) text.append(' ')
            text.append(distanceSymbol)
        }
        if (!unit.isNullOrEmpty() && unitAfterNumber) text.append(' ').append(unit)
        return text.toString()
    }

    /**
     * Points with their sign after a space: "1,250 pts".
     */
    @JvmStatic
    fun getNumberFormattedString(points: Number?, pointsSign: String): String =
        getNumberFormattedString(number = points, sign = pointsSign)

    /**
     * An HTML text (a message body) as styled text; a missing text is empty.
     */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun formatNumber(
        number: Number,
        pattern: String?,
        removeTrailingZeros: Boolean,
        formatDecimal: Boolean,
        separate: Boolean
    ): String {
        val symbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        val wholeNumber = number is Long || number is Int || number is Short || number is Byte || number is BigInteger
        val format = when {
            pattern != null -> DecimalFormat(pattern, symbols)
            formatDecimal -> DecimalFormat("#,##0.00", symbols)
            wholeNumber -> DecimalFormat("#,##0", symbols)
            removeTrailingZeros -> DecimalFormat("#,##0.##", symbols)
            else -> DecimalFormat("#,##0.00", symbols)
        }
        if (pattern == null) format.isGroupingUsed = separate
        return when (number) {
            is BigDecimal, is BigInteger -> format.format(number)
            is Double, is Float -> format.format(number.toDouble())
            else -> format.format(number.toLong())
        }
    }
}
