/*
 * Kodein type token for CloudDeliveryLocationSearchComponentModel from the location domain
 * package, whose type comes from the superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.domain.CloudDeliveryLocationSearchComponentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationSearchComponentModelTypeRef :
    TypeReference<CloudDeliveryLocationSearchComponentModel>()
