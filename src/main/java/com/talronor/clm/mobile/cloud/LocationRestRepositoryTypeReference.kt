/*
 * Named TypeReference subclass that captures the generic type LocationRestRepository for Kodein
 * lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.data.repository.LocationRestRepository
import com.github.salomonbrys.kodein.TypeReference

class LocationRestRepositoryTypeReference : TypeReference<LocationRestRepository>()
