package com.talronor.clm.mobileapp.transaction.data.model.realm

import io.realm.RealmObject

/**
 * One reward line of an order.
 */
open class OrderItemImpl(
    var rewardCode: String = "",
    var rewardName: String = "",
    var quantity: Int = 0,
    var points: Long = 0,
    var money: Double = 0.0
) : RealmObject()
