package com.talronor.clm.mobile.cloud.coupon.data

/**
 * Where a coupon is delivered: its channels, a broadcast flag and the targeted segments.
 */
interface CloudDelivery {
    val channels: List<CloudChannel>
    val broadcast: Boolean
    val segments: List<CloudSegment>
}
