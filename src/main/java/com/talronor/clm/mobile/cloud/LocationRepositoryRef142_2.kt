package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures LocationContract.LocationRepository as a type token for Kodein lookups.
 */
internal class LocationRepositoryRef142_2 : TypeReference<LocationContract.LocationRepository>()
