package com.talronor.clm.mobile.cloud.redemption.data

import com.talronor.clm.mobile.cloud.member.data.realm.CloudSendAddress
import com.talronor.clm.mobile.cloud.member.data.realm.OrderDeliveryLocation
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.OrderReward

open class CloudOrderRequest(
    val deliveryAddress: CloudSendAddress?,
    val deliveryLocation: OrderDeliveryLocation?,
    val rewards: List<OrderReward> ,
    val partner: String?,
    val deliveryMethod : String?,
    val comment : String?,
    val coupons : List<String> ?,
    @Transient val basketItems: List<BasketItem>
)
