/*
 * Module-internal Kodein type token for LocationContract.DirectionsUseCase, read from its
 * superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

internal class DirectionsUseCaseTypeRef : TypeReference<LocationContract.DirectionsUseCase>()
