/*
 * Describes one price plan of a reward. Its var fields include the dynamic-plan user settings,
 * which RewardHandler keeps by putting a cached dynamic plan in place of a fetched one with the
 * same code.
 */
package com.talronor.clm.mobileapp.redemption.reward.data.model

import com.talronor.clm.mobileapp.redemption.reward.RewardContract

import java.util.Date

interface PricePlan {
    val channel: String?
    val code: String
    val endDate: Date?
    val id: Long
    val maxMoney: Double
    val maxPoints: Long
    val money: Double?
    var moneyDynamicPricePlanUserSetting: Double?
    var moneyPricePlanFilter: Double?
    val paymentVariant: String?
    val paymentVariantName: String?
    val pointType: String
    val pointTypeName: String
    val points: Long?
    var pointsAndMoneyPricePlanMoneyFilter: Double?
    var pointsAndMoneyPricePlanPointsFilter: Long?
    var pointsDouble: Double
    var pointsDynamicPricePlanUserSetting: Long?
    var pointsPricePlanFilter: Long?
    val recognitionSchemaCode: String?
    val recognitionTierCode: String?
    val startDate: Date?
    fun isDynamic(): Boolean = paymentVariant == RewardContract.RewardPaymentVariant.DYNAMIC.code
    /**
     * A null value gives an empty string; otherwise Kotlin's toString applies, so points 150 gives
     * "150" and money 10.0 in moneyString gives "10.0".
     */
    fun pointsString(): String = points?.toString() ?: ""
    fun moneyString(): String = money?.toString() ?: ""
}
