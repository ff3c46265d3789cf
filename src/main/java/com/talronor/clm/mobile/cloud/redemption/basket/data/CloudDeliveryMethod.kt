/*
 * Holds a basket order's delivery choices as one mutable value that callers fill in step by step.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.data

import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract

/**
 * Only itemsGroupOption has no default and must be passed; the rest start null.
 */
data class CloudDeliveryMethod(
        var deliveryMethod: RewardContract.RewardDeliveryMethod? = null,
        var deliveryLocation: CloudDeliveryLocation? = null,
        var deliveryAddress: CloudOrderAddressImpl? = null,
        var itemsGroupOption: CloudBasketContract.CloudBasketGroupOption
)
