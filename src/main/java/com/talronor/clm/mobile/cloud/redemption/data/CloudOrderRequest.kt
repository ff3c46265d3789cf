/*
 * Carries an order request: the chosen rewards, an optional delivery address or location, partner,
 * delivery method, comment and coupon codes, plus the basket items behind it.
 */
package com.talronor.clm.mobile.cloud.redemption.data

import com.talronor.clm.mobile.cloud.member.data.realm.CloudSendAddress
import com.talronor.clm.mobile.cloud.member.data.realm.OrderDeliveryLocation
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.OrderReward

/**
 * basketItems is a JVM transient field, so serializers that skip transient fields leave it out of
 * the sent order.
 */
open class CloudOrderRequest(
    val deliveryAddress: CloudSendAddress? = null,
    val deliveryLocation: OrderDeliveryLocation? = null,
    val rewards: List<OrderReward> ,
    val partner: String? = null,
    val deliveryMethod : String? = null,
    val comment : String? = null,
    val coupons : List<String> ? = null,
    @Transient val basketItems: List<BasketItem>
)
