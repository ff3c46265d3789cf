/*
 * Holds the details state for one location id and fills it from several sources: the use case's
 * location stream, a distance from the tracking service, partner items and partner locations from
 * the injector, and a route polyline fetched on demand. Every update goes through setState with a
 * copy of the current state, so each source changes only its own fields. Refresh subscriptions
 * live in their own composite so they can be replaced, while the polyline request is kept in the
 * base disposables.
 */
package com.talronor.clm.mobileapp.location.details

import android.app.Application
import com.talronor.clm.mobile.tracking.TrackingContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.LocationUtils
import com.talronor.clm.mobileapp.location.R
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class LocationDetailsViewModel(
    val app: Application,
    override val locationId: Long
) : BaseViewModel<LocationContract.LocationDetailsState>(app), LocationContract.LocationDetailsViewModel {

    private val useCase: LocationContract.LocationUseCase = injector(app).kodein.instance()
    private val directionsApiKey = app.resources.getString(R.string.google_maps_key)
    private val tracking: TrackingContract.LocationTracking = injector(app).kodein.instance()
    /**
     * Nested in the base disposables, so it is disposed with them; refreshLocation only clears it,
     * which leaves it usable for the next round.
     */
    private val refreshDisposables = CompositeDisposable().also { disposables.add(it) }

    override fun getDefaultViewState(): LocationContract.LocationDetailsState {
        // Starts with no location; the other fields take the defaults declared on the state class.
        return LocationContract.LocationDetailsState(null)
    }

    /**
     * This is called on every ON_START, and each call replaces the previous three subscriptions.
     */
    override fun refreshLocation() {
        refreshDisposables.clear()
        // Progress is not posted for this background update, and its completion changes no state
        // here.
        useCase.updateLocation(locationId)
            .subscribeWith(
                ViewModelCompletableObserver(this, shouldPostProgress = false)
            )
            .addTo(refreshDisposables)
        useCase.observeLocation(locationId)
            .subscribeWith(
                ViewModelObserver(this) {
                    val location = it.value
                    // An emission with a null value is ignored and leaves the previous location in
                    // state.
                    if (location != null) {

                        // A missing address or coordinate, or coordinates rejected by
                        // isHaveCoordinates, give no point, and no distance is calculated.
                        val latitude = location.address?.latitude
                        val longitude = location.address?.longitude
                        val lng: LatLng? = if (latitude != null && longitude != null &&
                            LocationUtils.isHaveCoordinates(
                                latitude,
                                longitude
                            )) {
                            LatLng(
                                latitude.toDouble(),
                                longitude.toDouble()
                            )
                        } else {
                            null
                        }

                        // The distance arrives later through the tracking callback and is written
                        // by its own setState, so it may land before or after the location update
                        // below.
                        lng?.let { calculateDistance(it) }

                        val relatedItems = location.partnerCode?.let {
                            getLocationRelatedItems(it)
                        } ?: listOf()

                        setState(
                            state.copy(
                                location = it.value,
                                locationRelatedItems = relatedItems
                            )
                        )
                    }

                }
            )
            .addTo(refreshDisposables)

        // Resolved from the injector on every refresh; each list it emits replaces
        // partnerLocations whole.
        injector(app).kodein.instance<Observable<List<LocationContract.PartnerLocation>>>().subscribeBy(
            onNext = {
                setState(state.copy(partnerLocations = it))
            }
        ).addTo(refreshDisposables)
    }

    override fun mapDisplayed() {
        // Requires a location with both coordinates in state; if either is missing, the !! throws
        // NullPointerException before any request is made.
        val latitude = state.location?.address?.latitude?.toDouble()!!
        val longitude = state.location?.address?.longitude?.toDouble()!!
        // Kept in the base disposables, so a refresh does not cancel it; each call starts another
        // request, and whichever finishes last sets the polyline.
        useCase.getPolylineFromUserToLocation(latitude, longitude, directionsApiKey)
            .subscribeWith(ViewModelSingleObserver(this, false) {
                setState(state.copy(polyline = it))
            })
            .addTo(disposables)
    }

    private fun getLocationRelatedItems(partnerId: String): List<LocationRelatedItem> {
        // A list is resolved through the injector for this partnerId on each location emission.
        return injector(app).with(partnerId).instance()
    }

    override fun locationCurrentLocation(lastCurrentPosition: LatLng) {
        setState(state.copy(lastCurrentPosition = lastCurrentPosition))
    }

    private fun calculateDistance(coordinates: LatLng) {
        tracking.getUserDistanceTo(
            latitude = coordinates.latitude,
            longitude = coordinates.longitude,
            callback = {
                setState(state.copy(distance = it / 1000))
            })
    }
}
