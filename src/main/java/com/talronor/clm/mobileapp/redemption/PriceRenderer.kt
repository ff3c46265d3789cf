package com.talronor.clm.mobileapp.redemption

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance
import com.talronor.clm.mobileapp.redemption.reward.presentation.RedemptionUtil
import com.github.salomonbrys.kodein.instance

/**
 * Writes prices as text: the point balances and the money amount, joined by "+", e.g.
 * "100 pts+12.5 €". The points take the primary colour and the money the accent colour.
 */
open class PriceRenderer(val context: Context) {

    protected val clmResourcesResolver: CLMResourcesResolver = injector(context).instance()

    private var defaultCurrencySymbol: String = ""

    fun setDefaultCurrencySymbol(currencySymbol: String) {
        defaultCurrencySymbol = currencySymbol
    }

    /**
     * A missing or zero amount gives an empty string, e.g. 12.5 gives "12.5 €".
     */
    fun renderMoney(money: Double?): String =
        if (money == null || money == 0.0) "" else "${RedemptionUtil.formatPriceText(money)} $defaultCurrencySymbol".trim()

    open fun renderPrice(moneyAmount: Double, pointBalances: List<BasketPointBalance>): CharSequence {
        val priceBuilder = PriceBuilder()
        filterPointBalances(pointBalances).forEach { priceBuilder.appendPointBalance(it) }
        val pointsLength = priceBuilder.build().length
        priceBuilder.appendMoneyAmount(moneyAmount)
        val price = priceBuilder.build()
        return buildPriceSpannable(price, if (pointsLength == price.length) -1 else pointsLength)
    }

    open fun renderSimplePrice(moneyAmount: Double, pointBalance: BasketPointBalance): CharSequence =
        renderPrice(moneyAmount, listOf(pointBalance))

    /**
     * Balances of no points are left out.
     */
    protected fun filterPointBalances(pointBalances: List<BasketPointBalance>): List<BasketPointBalance> =
        pointBalances.filter { it.points != 0L }

    /**
     * Colours the text before the separation index with the primary colour and the rest with the
     * accent colour; -1 means the whole text is points.
     */
    protected open fun buildPriceSpannable(formattedPrice: String, sectionSeparationIndex: Int): SpannableString {
        val priceString = SpannableString(formattedPrice)
        val index = if (sectionSeparationIndex == -1) formattedPrice.length else sectionSeparationIndex
        priceString.setSpan(ForegroundColorSpan(clmResourcesResolver.resolveColor(R.string.styles_color_primary)),
            0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceString.setSpan(ForegroundColorSpan(clmResourcesResolver.resolveColor(R.string.styles_color_accent)),
            index, formattedPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return priceString
    }

    /**
     * Joins the price parts with "+"; allCurrents holds the unit of each part in order.
     */
    inner class PriceBuilder {
        private val parts = mutableListOf<String>()
        val allCurrents = mutableListOf<String>()

        fun appendPointBalance(pointBalance: BasketPointBalance) {
            val unit = pointBalance.pointTypeName.ifEmpty { context.getString(R.string.labels_cma_core_common_points_sign) }
            parts.add("${pointBalance.points} $unit")
            allCurrents.add(unit)
        }

        /**
         * A zero amount adds nothing.
         */
        fun appendMoneyAmount(moneyAmount: Double) {
            if (moneyAmount != 0.0) {
                parts.add(renderMoney(moneyAmount))
                allCurrents.add(defaultCurrencySymbol)
            }
        }

        fun build(): String = parts.joinToString("+")
    }
}
