/*
 * Kodein type token for CloudDeliveryLocationSearchComponentRouteHandler, whose type Kodein reads
 * from the argument of this class's generic superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationSearchComponentRouteHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationSearchComponentRouteHandlerTypeRef :
    TypeReference<CloudDeliveryLocationSearchComponentRouteHandler>()
