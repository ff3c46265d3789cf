/*
 * Renders basket prices as SpannableStrings in which each part is colored. Point balances and the
 * money amount are appended to a PriceBuilder, which comes from the PriceRenderer base. The built
 * string is split on "+", and each piece is colored by the position in pointTypes of the first
 * point type code that the piece contains. A separate override colors a string in two parts around
 * a single index.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.redemption.PriceRenderer
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance

class CloudPriceRenderer(
    context: Context,
    val pointTypes: List<Dictionary>
) : PriceRenderer(context) {

    override fun renderPrice(
        moneyAmount: Double,
        pointBalances: List<BasketPointBalance>
    ): CharSequence {
        val priceBuilder = PriceBuilder()

        // Balances are sorted by pointType before filtering, so the order of the sections, and
        // thus of their colors, does not depend on the input order.
        filterPointBalances(pointBalances.sortedBy { it.pointType })
            .forEach {
                priceBuilder.appendPointBalance(it)
            }
        priceBuilder.appendMoneyAmount(moneyAmount)

        // The text of each piece is used only for its length and for matching a point type code.
        // The "+" separators are stepped over in buildPriceSpannable.
        val indexes = priceBuilder.build().split("+")

        return buildPriceSpannable(priceBuilder.build(), indexes,  priceBuilder.allCurrents)
    }

    override fun renderSimplePrice(
        moneyAmount: Double,
        pointBalance: BasketPointBalance
    ): CharSequence {
        val priceBuilder = PriceBuilder()
        priceBuilder.appendPointBalance(pointBalance)
        priceBuilder.appendMoneyAmount(moneyAmount)
        val indexes = priceBuilder.build().split("+")

        return buildPriceSpannable(priceBuilder.build(), indexes, priceBuilder.allCurrents)
    }

    // Colors each price section by the position of its point type in pointTypes;
    // sections are separated by a single character.
    private fun buildPriceSpannable(
        formattedPrice: String,
        sectionSeparationIndex: List<String>,
        allCurrents: List<String>,
    ): SpannableString {
        val priceString = SpannableString(formattedPrice)
        var start = 0
        var end = 0
        // Worked example: for "100 A+20 B" the pieces have lengths 5 and 4. The first span covers
        // 0..5, end then skips the separator to 6, and the second span covers 6..10.
        for (item in sectionSeparationIndex){
            start = end
            end += item.length
            // indexOfFirst returns -1 when no code is found, which falls to primary. When a piece
            // contains several codes, the lowest position in pointTypes decides. Positions from 4
            // onward also use primary.
            val color = when (pointTypes.indexOfFirst { item.contains(it.code) }){
                0 -> R.string.styles_color_primary
                1 -> R.string.styles_color_accent
                2 -> R.string.styles_color_primary_variant
                3 -> R.string.styles_color_accent_variant
                else -> R.string.styles_color_primary
            }
            val foregroundSpanFirst = ForegroundColorSpan(clmResourcesResolver.resolveColor(color))
            priceString.setSpan(
                foregroundSpanFirst,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This skips the one-character separator. After the last piece, end passes the string
            // length but is not used again.
            end++
        }
        return priceString
    }

    override fun buildPriceSpannable(
        formattedPrice: String,
        sectionSeparationIndex: Int,
    ): SpannableString {
        val priceString = SpannableString(formattedPrice)
        // -1 means there is no separator, so the whole string gets primary and the accent span
        // covers an empty range. For example, index 7 in a 12-character string gives primary over
        // 0..7 and accent over 7..12.
        val index = if (sectionSeparationIndex == -1) formattedPrice.length else sectionSeparationIndex
        val foregroundSpanFirst = ForegroundColorSpan(clmResourcesResolver.resolveColor(R.string.styles_color_primary))
        priceString.setSpan(
            foregroundSpanFirst,
            0,
            index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val foregroundSpan = ForegroundColorSpan(clmResourcesResolver.resolveColor(R.string.styles_color_accent))
        priceString.setSpan(
            foregroundSpan,
            index,
            formattedPrice.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return priceString
    }

}
