/*
 * Captures LocationContract.LocationUseCase as a runtime type token for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

class LocationUseCaseTypeRef : TypeReference<LocationContract.LocationUseCase>()
