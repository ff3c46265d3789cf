package com.talronor.clm.mobileapp.core.util.view

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.math.BigInteger
import java.text.DecimalFormat

/**
 * Formats the numbers and texts the screens show.
 */
object ClmTextUtils {

    /**
     * A number with grouped thousands ("1,250"), followed by its sign (points, currency or
     * distance unit, whatever name the caller gives it) and preceded by [customPrefix]. Whole
     * numbers show no decimals; the others two, or only those that aren't zero with
     * [removeTrailingZeros]; [formatDecimal] shows two decimals always, [pattern] is a
     * DecimalFormat pattern of its own. No number gives an empty text.
     */
    fun getNumberFormattedString(
        number: Number?,
        pattern: String? = null,
        points: Number? = null,
        removeTrailingZeros: Boolean = false,
        formatDecimal: Boolean = false,
        suffix: String? = null,
        unit: String? = null,
        sign: String? = null,
        pointSign: String? = null,
        pointsSign: String? = null,
        currencySign: String? = null,
        currency: String? = null,
        distanceSymbol: String? = null,
        customPrefix: String? = null,
        unitAfterNumber: Boolean = true,
        spaceBeforeSymbol: Boolean = false,
        spaceBeforeSuffix: Boolean = false,
        separate: Boolean = false
    ): String {
        val value = number ?: points ?: return ""
        val isWhole = value is Long || value is Int || value is Short || value is Byte || value is BigInteger
        val format = DecimalFormat(
            pattern ?: when {
                formatDecimal -> "#,##0.00"
                isWhole -> "#,##0"
                removeTrailingZeros -> "#,##0.##"
                else -> "#,##0.00"
            }
        )
        var text = format.format(value)
        val symbol = suffix ?: unit ?: sign ?: pointSign ?: pointsSign ?: currencySign ?: currency ?: distanceSymbol
        if (!symbol.isNullOrEmpty()) {
            val space = if (spaceBeforeSymbol || spaceBeforeSuffix || separate) " " else ""
            text = if (unitAfterNumber) text + space + symbol else symbol + space + text
        }
        if (!customPrefix.isNullOrEmpty()) text = "$customPrefix $text"
        return text
    }

    /**
     * The styled text of an HTML fragment (a message body); none gives an empty text.
     */
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
