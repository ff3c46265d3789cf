package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key for the delivery router, resolved without any argument.
 */
class CloudBasketDeliveryRouterType : TypeReference<Architecture.Router>()
