package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key for the delivery UI event resolver, resolved with a view.
 */
class CloudBasketDeliveryResolverType : TypeReference<Architecture.UiEventResolver>()
