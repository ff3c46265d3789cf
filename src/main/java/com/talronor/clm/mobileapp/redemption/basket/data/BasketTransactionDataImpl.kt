package com.talronor.clm.mobileapp.redemption.basket.data

/**
 * Every field has a default, so an empty result needs no arguments.
 */
data class BasketTransactionDataImpl(
    override val moneyAmount: Double = 0.0,
    override val points: Long = 0,
    override val pointTypes: List<BasketPointBalance> = emptyList(),
    override val bonusPoints: Long = 0,
    override val bonusPointTypes: List<BasketPointBalance> = emptyList(),
    override val balance: Long = 0,
    override val moneyDiscount: Double = 0.0,
    override val issuedCoupons: List<Coupon> = emptyList(),
    override val transactionId: Long = 0,
    override val orderId: Long = 0
) : BasketTransactionData
