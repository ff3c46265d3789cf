/*
 * Turns a chosen search result into navigation to the location's details. An item is reduced to
 * its location's id as text, and that text is turned back into a Long for the route.
 */
package com.talronor.clm.mobileapp.location.domain

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.location.LocationContract

/**
 * A location found by the search opens its details.
 */
class LocationSearchComponentRouteHandler(val router: Architecture.Router) : SearchContract.SearchComponentRouteHandler {

    override fun routeTo(item: Any) {
        (item as? LocationContract.LocationWithPartner)?.let { routeTo(it.location.id.toString()) }
    }

    override fun routeTo(id: String) {
        // A non-numeric id such as "12a" makes toLong throw NumberFormatException; an item of
        // another type is ignored at the Any overload.
        router.nextScreen(LocationContract.LocationRoute.LocationDetailsRoute(id.toLong()))
    }
}
