/*
 * Builds colored price text for redemption screens. The first renderPriceText writes a points-only
 * price in the secondary color straight into a radio button, end-aligned at large font. The second
 * returns a span that colors the points part secondary and the money part accent, with colors
 * optionally resolved for a point type. formatPriceText turns an optional Double into short
 * numeric text.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.redemption.R

import java.text.DecimalFormat

object RedemptionUtil {
    fun renderPriceText(points: String, clmRadioButton: CLMRadioButton, styleResolver: CLMResourcesResolver) {
        val span = SpannableString(points)
        span.setSpan(
            ForegroundColorSpan(
                styleResolver.resolveColor(R.string.styles_color_secondary)
            ),
            0,
            points.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        clmRadioButton.setRadioButtonTextAligment(View.TEXT_ALIGNMENT_VIEW_END)
        clmRadioButton.radioButton.setText(span, TextView.BufferType.SPANNABLE)
        // getDimension already returns pixels, so the size is given in COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        clmRadioButton.radioButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            clmRadioButton.getContext().getResources().getDimension(R.dimen.font_large)
        )
    }

    fun renderPriceText(
        points: String,
        money: String,
        styleResolver: CLMResourcesResolver,
        context: Context,
        pointType: String? = null
    ): SpannableString {
        // With both parts the localized format string combines them; with one part that part alone
        // is the text; with neither the text is empty.
        val priceText = if (points.isNotEmpty() && money.isNotEmpty()) {
            context.getString(R.string.labels_cma_redemption_basket_format_price, points, money)
        } else if (points.isNotEmpty()) {
            points
        } else if (money.isNotEmpty()) {
            money
        } else {
            ""
        }
        val span = SpannableString(priceText)

        // The split is the start of the last occurrence of money: text before it is secondary, the
        // rest accent. With money empty or not found the split moves to the end, making all text
        // secondary; with points empty and money "5" the split is 0 and all text is accent.
        var separatorPosition = if (money.isEmpty()) -1 else priceText.lastIndexOf(money)
        if (separatorPosition == -1) separatorPosition = priceText.length
        span.setSpan(
            ForegroundColorSpan(
                styleResolver.resolveColor(R.string.styles_color_secondary, pointType)
            ),
            0,
            separatorPosition,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        span.setSpan(
            ForegroundColorSpan(
                styleResolver.resolveColor(R.string.styles_color_accent, pointType)
            ),
            separatorPosition,
            priceText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return span
    }

    /**
     * At most one fraction digit, trailing zero dropped: 12.0 gives "12", 3.14 gives "3.1"; null
     * gives the empty string.
     */
    fun formatPriceText(price: Double?): String =
        if (price == null) "" else DecimalFormat("0.#").format(price)
}
