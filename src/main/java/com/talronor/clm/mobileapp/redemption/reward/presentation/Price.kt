/*
 * Holds a price's display text, currency symbol and default-currency flag.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

data class Price(
    val value: String,
    val currencySymbol: String = "",
    val isDefaultCurrency: Boolean = false
)
