/*
 * Kodein type token for CloudLocationFilters of the main location package, a type distinct from
 * CloudDeliveryLocationFilters.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.main.CloudLocationFilters
import com.github.salomonbrys.kodein.TypeReference

class CloudLocationFiltersTypeRef :
    TypeReference<CloudLocationFilters>()
