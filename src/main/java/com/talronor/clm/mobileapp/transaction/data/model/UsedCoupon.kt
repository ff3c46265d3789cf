/*
 * Declares the read-only fields of a burned coupon and keeps every one of them, including status,
 * type and expiry, as a plain string.
 */
package com.talronor.clm.mobileapp.transaction.data.model

/**
 * A coupon burned by a transaction.
 */
interface UsedCoupon {
    val couponNumber: String
    val useResult: String
    val status: String
    val statusName: String
    val type: String
    val typeName: String
    val externalName: String
    val expiryDate: String
}
