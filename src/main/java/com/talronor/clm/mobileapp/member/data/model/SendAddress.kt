/*
 * Holds address and contact fields for SendCustomer; only house may be null.
 */
package com.talronor.clm.mobileapp.member.data.model

data class SendAddress(
    val email: String,
    val street: String,
    val postalCode: String,
    val city: String,
    val phone: String,
    val house: String?,
    val country: String
)
