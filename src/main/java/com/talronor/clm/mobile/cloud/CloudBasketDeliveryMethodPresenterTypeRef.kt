/*
 * Kodein type token for CloudBasketContract.CloudBasketDeliveryMethodPresenter, taken from this
 * class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.github.salomonbrys.kodein.TypeReference

class CloudBasketDeliveryMethodPresenterTypeRef : TypeReference<CloudBasketContract.CloudBasketDeliveryMethodPresenter>()
