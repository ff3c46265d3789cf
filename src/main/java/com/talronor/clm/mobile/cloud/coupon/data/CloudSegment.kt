/*
 * Read-only segment description made of code, name, type and assign mode strings.
 */
package com.talronor.clm.mobile.cloud.coupon.data

interface CloudSegment {
    val code: String
    val name: String
    val type: String
    val assignMode: String
}
