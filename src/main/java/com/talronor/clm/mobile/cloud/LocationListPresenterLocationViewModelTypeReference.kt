/*
 * A Kodein type token for LocationContract.LocationViewModel, which keeps the type for runtime
 * binding lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

class LocationListPresenterLocationViewModelTypeReference : TypeReference<LocationContract.LocationViewModel>()
