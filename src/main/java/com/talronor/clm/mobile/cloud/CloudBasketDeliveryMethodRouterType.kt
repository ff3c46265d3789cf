/*
 * Kodein type token for the Router that the delivery-method presenter fetches without an argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudBasketDeliveryMethodRouterType : TypeReference<Architecture.Router>()
