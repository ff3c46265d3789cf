/*
 * Holds a location code and a partner code as a plain value, not a Realm object.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

data class OrderDeliveryLocation(
    val locationCode: String,
    val partnerCode: String
)
