/*
 * Kodein type token for LocationContract.LocationUseCase, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

class LocationUseCaseType : TypeReference<LocationContract.LocationUseCase>()
