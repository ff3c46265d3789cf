package com.talronor.clm.mobileapp.redemption.basket.data

import java.io.Serializable

/**
 * Coupon issued by a redemption. Serializable, as it travels in the confirmation arguments.
 */
data class Coupon(
    val id: String = "",
    val type: String? = null,
    val typeName: String? = null
) : Serializable
