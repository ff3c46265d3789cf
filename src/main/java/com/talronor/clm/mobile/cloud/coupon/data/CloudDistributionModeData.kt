package com.talronor.clm.mobile.cloud.coupon.data

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl

/**
 * couponNumber and visualModes are also declared on CloudCouponType.
 */
interface CloudDistributionModeData {
    val couponNumber: String
    var validityPeriod: CloudValidityPeriodImpl
    val useQuantity: Int
    var visualModes: List<String>
}
