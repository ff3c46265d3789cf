/*
 * Kodein type token for looking up the LocationContract.LocationUseCase binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

class LocationUseCaseRef : TypeReference<LocationContract.LocationUseCase>()
