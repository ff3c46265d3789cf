package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key for the view argument passed when resolving the delivery handler.
 */
class CloudBasketDeliveryViewType : TypeReference<Architecture.CustomView>()
