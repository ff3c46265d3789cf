package com.talronor.clm.mobile.cloud.coupon.data

interface CloudCouponType {
    val code: String
    val externalName: String
    val externalDescription: String
    val smallImageId: String
    val largeImageId: String
    val name: String
    val status: String
    val statusName: String
    var isInWishlist: Boolean
    val distributionMode: String
    val distributionModeName: String
    val couponNumber: String
    var visualModes: List<String>
    var distributionModeData: CloudDistributionModeData
    var isMemberCouponType: Boolean

    /**
     * Field names used in local store queries. They must stay equal to the property names above.
     */
    companion object {
        val FIELD_IS_MEMBER_COUPON_TYPE = "isMemberCouponType"
        val FIELD_EXTERNAL_NAME = "externalName"
    }
}
