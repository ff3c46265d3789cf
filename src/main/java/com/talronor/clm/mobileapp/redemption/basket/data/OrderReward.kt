package com.talronor.clm.mobileapp.redemption.basket.data

/**
 * One ordered line: the price plan code as id, the quantity and the points it costs in total.
 */
open class OrderReward(
    val id: String,
    val quantity: Int,
    val points: Long? = null,
    val pricePlanCode: String? = null
)
