package com.talronor.clm.mobileapp.offer.data.model

import java.util.Date

/**
 * A coupon issued to the member.
 */
interface Coupon {
    val id: Long
    val couponNumber: String
    val expiryDate: Date?
    var typeName: String?
    val identifierNo: String
    val type: String
    val status: String
    val visualUrl: String
    var typeImageId: String?
    val smallImageId: String?
    var description: String
    var isInWishlist: Boolean

    /**
     * Field names and values used in local store queries; the field names must stay equal to the
     * property names.
     */
    companion object {
        val FIELD_ID_NAME = "id"
        val FIELD_COUPON_NUMBER_NAME = "couponNumber"
        val FIELD_TYPE_NAME = "typeName"
        val FIELD_STATUS_NAME = "status"
        val EXPIRY_DATE = "expiryDate"
        val VALIDITY_START_DATE = "validityStartDate"
        val COUPON_STATUS_ISSUED = "I"
        /**
         * Dictionary of the coupon type names.
         */
        val COUPON_TYPES = "COUPON_TYPES"
    }
}
