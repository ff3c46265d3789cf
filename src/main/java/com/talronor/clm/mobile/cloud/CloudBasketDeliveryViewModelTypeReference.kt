/*
 * Captures the full generic type of the basket delivery view model, so that Kodein bindings and
 * lookups can key on that exact type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.github.salomonbrys.kodein.TypeReference

class CloudBasketDeliveryViewModelTypeReference : TypeReference<CloudBasketContract.CloudBasketDeliveryViewModel>()
