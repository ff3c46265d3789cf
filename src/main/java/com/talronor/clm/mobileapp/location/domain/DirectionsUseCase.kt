/*
 * Requests a route between two coordinates, each sent as "latitude,longitude" text with the API
 * key, and maps the response to the encoded overview polyline of its first route, on the IO
 * scheduler.
 */
package com.talronor.clm.mobileapp.location.domain

import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.repository.GoogleDirectionsApi
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DirectionsUseCase(
    private val googleDirectionsAPI: GoogleDirectionsApi,
    private val apiKey: String
) : LocationContract.DirectionsUseCase {

    override fun getDirectionsPolyline(from: LatLng, to: LatLng): Single<String> =
        googleDirectionsAPI.getDirections(
            "${from.latitude},${from.longitude}",
            "${to.latitude},${to.longitude}",
            apiKey
        )
            .subscribeOn(Schedulers.io())
            .map {
                // An empty string stands in when no route or polyline is returned.
                it.routes.firstOrNull()?.overview_polyline?.points ?: ""
            }
}
