/*
 * Holds the outcome of a cloud basket transaction as a data class in which every property has a
 * default, so a constructor call with no arguments yields zeros, empty lists, null balances and an
 * empty message.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.data

import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance
import com.talronor.clm.mobileapp.redemption.basket.data.Coupon

/**
 * Point types, bonus points and basket items are vars, so they can be reassigned after
 * construction; error and basketItems get transient backing fields, so serializers that skip
 * transient fields leave them out.
 */
data class CloudBasketTransactionDataImpl(
    override val moneyAmount: Double = 0.0,
    override val points: Long = 0,
    override var pointTypes: List<BasketPointBalance> = emptyList(),
    override var bonusPoints: Long = 0,
    override var bonusPointTypes: List<BasketPointBalance> = emptyList(),
    override val balance: Long = 0,
    override val moneyDiscount: Double = 0.0,
    override val issuedCoupons: List<Coupon> = emptyList(),
    override val transactionId: Long = 0,
    override val orderId: Long = 0,
    override val transactionPoints: CloudBasketTransactionPoints? = null,
    override val memberBalance: CloudBasketTransactionPoints? = null,
    override val householdBalance: CloudBasketTransactionPoints? = null,
    override val message: String = "",
    override val incentiveValue: Long = 0,
    override val burnedCoupons: List<Coupon> = emptyList(),
    override val refundedCoupons: List<Coupon> = emptyList(),
    @Transient override val error: Throwable? = null,
    @Transient override var basketItems: List<BasketItem> = emptyList()
) : CloudBasketTransactionData
