/*
 * Extends Coupon with cloud coupon-type, distribution, validity and visibility fields;
 * distributionMode, distributionModeName and isPublicCoupon are the only mutable ones.
 */
package com.talronor.clm.mobile.cloud.data.model

import com.talronor.clm.mobileapp.offer.data.model.Coupon
import java.util.Date

interface CloudCoupon : Coupon {
    val couponTypeCode: String
    val couponTypeLargeImageId: String?                             // Coupon Type/Large Image ID
    val couponTypeName: String
    val couponTypeSmallImageId: String?                             // Coupon Type/Small Image ID
    var distributionMode: String
    var distributionModeName: String
    val dynamicQuantity: Boolean
    val externalName: String
    val issuedByPromotion: Int?
    val statusName: String
    val validityStartDate: Date?
    val visualModes: List<String>?
    var isPublicCoupon: Boolean

    companion object {
        /**
         * These are ordinary vals, not const, so they are read through the Companion getter rather
         * than inlined; each holds a field name as written.
         */
        val FIELD_COUPON_NUMBER = "couponNumber"
        val FIELD_IS_PUBLIC_COUPON = "isPublicCoupon"
        val FIELD_COUPON_TYPE_CODE = "couponTypeCode"
        val FIELD_COUPON_TYPE_NAME = "couponTypeName"
    }
}
