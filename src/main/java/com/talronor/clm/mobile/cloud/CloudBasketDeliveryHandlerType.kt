package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key for the delivery UI event handler, resolved with a view.
 */
class CloudBasketDeliveryHandlerType : TypeReference<Architecture.UiEventHandler>()
