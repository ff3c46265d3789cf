/*
 * Basket entry for the cloud flavour, adding the chosen delivery method, delivery address and
 * delivery location to BasketItem.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress

interface CloudBasketItem : BasketItem {
    var selectDeliveryMethod: String?
    val deliveryAddress: OrderAddress?
    val deliveryLocation: CloudDeliveryLocation?
}
