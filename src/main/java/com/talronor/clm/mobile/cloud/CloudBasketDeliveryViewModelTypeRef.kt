/*
 * Kodein type token for CloudBasketContract.CloudBasketDeliveryViewModel, the same type that
 * CloudBasketDeliveryViewModelType names.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.github.salomonbrys.kodein.TypeReference

class CloudBasketDeliveryViewModelTypeRef : TypeReference<CloudBasketContract.CloudBasketDeliveryViewModel>()
