package com.talronor.clm.mobile.cloud.coupon.data

/**
 * Delivery channel, identified by its code and shown by its name.
 */
interface CloudChannel {
    val code: String
    val name: String
}
