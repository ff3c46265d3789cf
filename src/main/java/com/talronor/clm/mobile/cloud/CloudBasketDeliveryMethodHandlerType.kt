/*
 * Kodein type token for a UiEventHandler, resolved with the delivery-method view passed as the
 * argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudBasketDeliveryMethodHandlerType : TypeReference<Architecture.UiEventHandler>()
