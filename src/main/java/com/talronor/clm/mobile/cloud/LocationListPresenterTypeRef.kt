/*
 * Captures LocationContract.LocationListPresenter as a runtime type token for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

class LocationListPresenterTypeRef : TypeReference<LocationContract.LocationListPresenter>()
