package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key for the delivery view model, resolved against a fragment argument.
 */
class CloudBasketDeliveryViewModelType : TypeReference<CloudBasketContract.CloudBasketDeliveryViewModel>()
