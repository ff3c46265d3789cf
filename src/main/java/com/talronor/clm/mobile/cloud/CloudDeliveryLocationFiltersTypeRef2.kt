/*
 * Second Kodein type token for CloudDeliveryLocationFilters, naming the same type as
 * CloudDeliveryLocationFiltersTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list.CloudDeliveryLocationFilters
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationFiltersTypeRef2 : TypeReference<CloudDeliveryLocationFilters>()
