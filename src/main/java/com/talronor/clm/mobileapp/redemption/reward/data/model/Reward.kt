/*
 * Describes a reward, and its companion holds string keys for reward fields and settings. Dotted
 * keys such as "_pricePlansImpl.points" name fields of nested price-plan and attribute objects
 * rather than properties of this interface.
 */
package com.talronor.clm.mobileapp.redemption.reward.data.model

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Image

import java.util.Date

interface Reward {
    val attributes: List<Attribute>
    val catalogPosition: Long
    val category: String
    val code: String
    val deliveryMethod: String?
    val deliveryMethodName: String?
    var description: String
    val endDate: Date?
    val forCharity: Boolean
    var images: List<Image>
    val mobileVisible: Boolean
    var name: String
    val orderForRegisteredOnly: Boolean
    val orderRequiresApproval: Boolean
    val orderSingleOnly: Boolean
    val partner: String?
    var pricePlans: List<PricePlan>
    val rankingValue: Float?
    val startDate: Date?
    val status: String?
    val statusName: String?
    val type: String?
    val typeName: String?
    val votesCount: Long
    /**
     * RewardHandler copies this flag from the cached reward onto the fetched one.
     */
    var isInWishlist: Boolean

    /**
     * These are plain vals rather than const, so Java reads them through Companion getters.
     */
    companion object {
        val IS_IN_WISHLIST_FIELD_NAME = "isInWishlist"
        val CODE = "code"
        val CATEGORY = "category"
        val NAME = "name"
        val ATTRIBUTE_VALUE = "_attributes.value"
        val ATTRIBUTE_CODE = "_attributes.code"
        val FIELD_START_DATE = "startDate"
        val FIELD_END_DATE = "endDate"
        /**
         * All price-plan keys share the _pricePlansImpl prefix, while the attribute keys use
         * _attributes.
         */
        val FIELD_PRICE_PLANS_CODE = "_pricePlansImpl.code"
        val POINTS = "_pricePlansImpl.points"
        val POINTS_FILTER = "_pricePlansImpl.pointsPricePlanFilter"
        val MONEY_FILTER = "_pricePlansImpl.moneyPricePlanFilter"
        val POINTS_AND_MONEY_FILTER_MONEY = "_pricePlansImpl.pointsAndMoneyPricePlanMoneyFilter"
        val POINTS_AND_MONEY_FILTER_POINTS = "_pricePlansImpl.pointsAndMoneyPricePlanPointsFilter"
        val PRICE_PLAN_PAYMENT_VARIANT = "_pricePlansImpl.paymentVariant"
        val PRICE_PLAN_POINT_TYPE = "_pricePlansImpl.pointType"
        val REWARD = "REWARD"
        /**
         * Built by concatenation, so this is "REWARD_CATEGORY", and the next two keys follow the
         * same pattern.
         */
        val REWARD_CATEGORY = REWARD + "_CATEGORY"
        val REWARD_POINT_BALANCE = REWARD + "_POINT_BALANCE"
        val REWARD_ATTRIBUTE = REWARD + "_ATTRIBUTE"
        val FIELD_STATUS = "status"
        val STATUS_ACTIVE = "A"
        val IS_SHOW_REWARD = "IS_SHOW_REWARD"
        val IS_SHOW_BASKET = "IS_SHOW_BASKET"
    }
}
