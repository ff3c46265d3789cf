/*
 * Captures LocationFilters as a runtime type token for Kodein dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.main.LocationFilters
import com.github.salomonbrys.kodein.TypeReference

class LocationFiltersTypeRef : TypeReference<LocationFilters>()
