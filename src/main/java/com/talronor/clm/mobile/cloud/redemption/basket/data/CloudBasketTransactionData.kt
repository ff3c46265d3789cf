package com.talronor.clm.mobile.cloud.redemption.basket.data

import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.Coupon

/**
 * Cloud redemption result, usable wherever BasketTransactionData is expected; message, error,
 * points and both balances may be null.
 */
interface CloudBasketTransactionData: BasketTransactionData {
    fun getBasketItems(): List<BasketItem>
    fun setBasketItems(basketItems: List<BasketItem>)
    fun getBurnedCoupons(): List<Coupon>
    fun getRefundedCoupons(): List<Coupon>
    fun getIncentiveValue(): Long
    fun getMessage(): String?
    fun getError(): Throwable?
    fun getTransactionPoints(): CloudBasketTransactionPoints?
    fun getMemberBalance(): CloudBasketTransactionPoints?
    fun getHouseholdBalance(): CloudBasketTransactionPoints?
}
