/*
 * Serves location data: it streams stored locations from the repository, pairs each with its
 * partner location, and turns the device's last known position into a route polyline through the
 * directions use case. In updateLocations, remote locations, the last position, partner attributes
 * and a public image dictionary are fetched together. Each location then gets its address flags,
 * distance and attribute image ids before the whole list is saved back through the repository. The
 * remote sources fall back to empty lists or an empty position on error, so one failing source
 * does not block the refresh.
 */
package com.talronor.clm.mobileapp.location.domain

import android.content.Context
import android.util.Log
import com.talronor.clm.mobile.tracking.TrackingContract
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.LocationContract.LocationWithPartner
import com.talronor.clm.mobileapp.location.LocationContract.PartnerLocation
import com.talronor.clm.mobileapp.location.LocationUtils
import com.talronor.clm.mobileapp.location.data.model.Location
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

open class LocationUseCase(
    protected val errorHandler: Architecture.ErrorHandler,
    protected val repository: LocationContract.LocationRepository,
    private val parametersUseCase: ParametersContract.ParametersUseCase,
    schedulerApplier: Architecture.SchedulerApplier,
    private val tracker: TrackingContract.LocationTracking,
    private val directionsUseCase: LocationContract.DirectionsUseCase,
    private val partnerLocationObservable: Observable<List<PartnerLocation>>,
    val context: Context,
    applicationState: ApplicationContract.ApplicationState
) : UseCase(schedulerApplier, applicationState), LocationContract.LocationUseCase {

    /**
     * An error from the partner stream is swapped for a single empty list, so subscribers see no
     * partners instead of an error, and the stream then completes.
     */
    override fun observePartnerLocation(): Observable<List<PartnerLocation>> =
        partnerLocationObservable.onErrorResumeNext(Observable.just(emptyList()))

    override fun observeLocationList(predicate: Predicate?): Observable<List<Location>> = repository.observeLocationList(predicate)

    /**
     * combineLatest emits only after both sources have emitted once, then again whenever either
     * one changes; the partner source gets the same empty-list fallback as observePartnerLocation.
     */
    override fun observeLocationsWithPartners(predicate: Predicate?): Observable<List<LocationWithPartner>> =
        Observable.combineLatest(
            repository.observeLocationList(predicate),
            partnerLocationObservable.onErrorResumeNext(Observable.just(emptyList())),
            BiFunction<List<Location>, List<PartnerLocation>, List<LocationWithPartner>> { locationList, partnerList ->
                return@BiFunction arrayListOf<LocationWithPartner>().apply {
                    // Output keeps the order and count of locationList; each location takes the
                    // first partner whose partnerCode matches, or null, so if two partners share a
                    // code only the first is paired.
                    locationList.forEach { location ->
                        add(LocationWithPartner(location, partnerList.find { it.partnerCode == location.partnerCode }))
                    }
                }
            }
        )

    /**
     * The device position comes from the tracker's last-location task, and the directions polyline
     * runs from it to the given point. That polyline is decoded into points, with the work
     * subscribed on the io scheduler and delivered on the main thread.
     */
    override fun getPolylineFromUserToLocation(
        latitude: Double,
        longitude: Double,
        directionsApiKey: String
    ): Single<List<LatLng>> =
        Single.create<LatLng> { emitter ->
            tracker.lastLocation { task ->
                task.addOnCompleteListener {
                    // A failed task is treated like a missing position, so both reach the error
                    // branch.
                    val result = if (it.isSuccessful) it.result else null
                    if (result != null) {
                        emitter.onSuccess(LatLng(result.latitude, result.longitude))
                    } else if (!emitter.isDisposed) {
                        // A task that ends without a position and without an exception still fails
                        // the Single, with an IllegalStateException.
                        emitter.onError(it.exception ?: IllegalStateException("No last known location"))
                    }
                }
            }
        }
            .flatMap { directionsUseCase.getDirectionsPolyline(it, LatLng(latitude, longitude)) }
            .map { PolyUtil.decode(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike getPolylineFromUserToLocation, this never fails on the task outcome: cancellation,
     * failure or a null result all emit an empty optional.
     */
    override fun lastLocation(): Single<ClmOptional<LatLng>> =
            Single.create<ClmOptional<LatLng>> { emitter ->
                tracker.lastLocation { task ->
                    task.addOnCanceledListener {
                        emitter.onSuccess(ClmOptional.of(null))
                    }
                    // A failed task fires both this listener and the complete listener; the Single
                    // keeps only the first onSuccess and ignores the second.
                    task.addOnFailureListener {
                        emitter.onSuccess(ClmOptional.of(null))
                    }
                    task.addOnCompleteListener {
                        if (it.isSuccessful && it.result != null) {
                            val latitude = it.result!!.latitude
                            val longitude = it.result!!.longitude
                            emitter.onSuccess(ClmOptional.of(LatLng(latitude, longitude)))
                        } else {
                            emitter.onSuccess(ClmOptional.of(null))
                        }
                    }
                }
            }.observeOn(Schedulers.io())

    override fun getPartnerAttributes(): Observable<List<Attribute>> {
        // Errors become an empty list, so callers always receive a list.
        return parametersUseCase.getPartnerAttributes().onErrorReturn { listOf()}
    }

    override fun getLanguageCode(): Observable<ClmOptional<LocalPreferences>> {
       return parametersUseCase.getLocalPreferenceObservable("LANGUAGE_CODE")
    }

    /**
     * The fetched location gets its name and address filled in from the context before it is
     * saved; the saved value is discarded by toCompletable, and errors pass through the error
     * handler's transformer.
     */
    override fun updateLocation(locationId: Long): Completable {
        return repository.fetchLocation(locationId)
                .map {
                    Location.setNameAndAddress(context, it)
                    repository.save(it)
                }
                .toCompletable()
                .compose(errorHandler.handleErrorOnCompletable())
    }

    override fun updateLocations(): Completable {
        // Position errors become an empty optional, so a missing position only leaves distances at
        // zero.
        val lastLocationSingle = lastLocation().onErrorResumeNext(Single.just(ClmOptional.of(null)))
        // zip waits for one value from each of the four sources; because each has an error
        // fallback, the refresh still runs with whatever data arrived. The finished list is then
        // saved on the main thread, which requires the repository to also be a LocalRepository.
        return Single.zip(
                repository.fetchLocations().onErrorResumeNext(Single.just(emptyList())),
                lastLocationSingle,
                parametersUseCase.getSinglePartnerAttributes().onErrorResumeNext(Single.just(emptyList()))
                ,getDictionaryPublicAttributesLocationImages().observeOn(Schedulers.io())
        ){ locationsList, currentLocationOptional,partnerAttributes, dictionary ->
            val currentLocation = currentLocationOptional.value
            locationsList.forEach { location ->
                location.address?.id = location.id
                location.address?.isLocationAddress = true
                Location.setNameAndAddress(context, location)
                // A LatLng is built only when both address coordinates pass isHaveCoordinates,
                // which guards the non-null assertions below.
                val locationLatLng = if (LocationUtils.isHaveCoordinates(location.address?.latitude, location.address?.longitude)) {
                                        LatLng(location.address?.latitude!!.toDouble(), location.address?.longitude!!.toDouble())
                                    } else {
                                        null
                                    }
                // Distance stays 0 when either position is unknown
                location.distance = if (locationLatLng != null && currentLocation != null) {
                    LocationUtils().calculateDistance(currentLocation, locationLatLng)
                } else {
                    0.0F
                }
            }
            // Attributes are applied in place on the same objects, so the list returned next
            // already carries the image ids and filter values.
            addAttributesToLocation(partnerAttributes,dictionary,locationsList)
            locationsList
        }.observeOn(AndroidSchedulers.mainThread())
         .map { (repository as Architecture.LocalRepository).save(it) }
        .toCompletable()
        .compose(errorHandler.handleErrorOnCompletable())
    }

    override fun getDictionaryPublicAttributesLocationImages(): Single<List<Dictionary>> {
       return parametersUseCase.getPublicDictionary(LocationContract.PUBLIC_ATTRIBUTES_LOCATION_IMAGES).onErrorResumeNext(Single.just(emptyList()))
    }

    /**
     * Only dictionary entries whose code matches a partner attribute of value type "B" are used.
     * For each location attribute with value "1", the image id of the matching entry is appended
     * to typeImageId, and null is appended when no entry matches. Every attribute then gets
     * filterValue set to code followed by value, so code "WIFI" with value "1" gives "WIFI1".
     */
    protected open fun addAttributesToLocation(partnerAttributes: List<Attribute>,dictionary: List<Dictionary> = emptyList(), locations: List<Location>) {
        val booleanTypeAttributes: List<Attribute> = partnerAttributes.filter { attr -> attr.valueType == "B" }
        val dictionaryValuePartnerAttribute: List<Dictionary> = dictionary.filter { dict ->
            booleanTypeAttributes.any { attr -> attr.code == dict.code }
        }

        locations.forEach {
            if(it.attributes.isNotEmpty()) {
                it.attributes.filter { attr -> attr.value == "1" }.forEach { attr ->
                    Log.e("CLM", "Attribute code ${attr.code}")
                    it.typeImageId.add(dictionaryValuePartnerAttribute.find { dict -> dict.code == attr.code }?.imageId)
                }
            }
            it.attributes.forEach { attribute ->
                attribute.filterValue = attribute.code + attribute.value
            }
        }
    }

    override fun getLocationList(clmFilterPredicate: Predicate?): List<Location> {
        return repository.getLocationList(clmFilterPredicate)
    }

    override fun getLocationObservableList(clmFilterPredicate: Predicate?): Observable<List<Location>> {
        return repository.getLocationObservableList(clmFilterPredicate)
    }

    override fun observeLocation(locationId: Long): Observable<ClmOptional<Location>> {
        return repository.getLocation(locationId)
    }

    override fun getLocationCopy(locationId: Long): Location? {
        return repository.getCopyById(Location::class.java, locationId)
    }

    /**
     * Recomputes the count from the observed list each time it emits, so the count follows changes
     * to the stored locations.
     */
    override fun getLocationAmount(predicate: Predicate?): Observable<Int> =
        observeLocationList(predicate).map { it.size }

}
