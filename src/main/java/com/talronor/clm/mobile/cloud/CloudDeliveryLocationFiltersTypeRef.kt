/*
 * Kodein type token for CloudDeliveryLocationFilters of the delivery location list package, via
 * the superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list.CloudDeliveryLocationFilters
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationFiltersTypeRef :
    TypeReference<CloudDeliveryLocationFilters>()
