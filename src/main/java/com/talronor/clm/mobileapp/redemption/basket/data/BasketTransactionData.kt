package com.talronor.clm.mobileapp.redemption.basket.data

/**
 * The server's answer to a redemption order or to its simulation. Points are negative for what
 * the order costs.
 */
interface BasketTransactionData {
    val moneyAmount: Double
    val points: Long
    val pointTypes: List<BasketPointBalance>
    val bonusPoints: Long
    val bonusPointTypes: List<BasketPointBalance>
    val balance: Long
    val moneyDiscount: Double
    val issuedCoupons: List<Coupon>
    val transactionId: Long
    val orderId: Long
}
