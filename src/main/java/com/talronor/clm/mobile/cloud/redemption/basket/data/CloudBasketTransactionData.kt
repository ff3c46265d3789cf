/*
 * Describes what a cloud redemption returns beyond basic basket transaction data: coupon changes,
 * an incentive value, an optional message or error, and point figures at transaction, member and
 * household level.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.data

import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.Coupon

interface CloudBasketTransactionData: BasketTransactionData {
    var basketItems: List<BasketItem>
    val burnedCoupons: List<Coupon>
    val refundedCoupons: List<Coupon>
    val incentiveValue: Long
    val message: String?
    val error: Throwable?
    val transactionPoints: CloudBasketTransactionPoints?
    val memberBalance: CloudBasketTransactionPoints?
    val householdBalance: CloudBasketTransactionPoints?
}
