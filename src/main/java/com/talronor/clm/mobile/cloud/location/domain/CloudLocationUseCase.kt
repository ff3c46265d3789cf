/*
 * Extends the shared location use case with cloud-specific behaviour. It builds point-of-sale
 * queries, refreshes one location, a partner's locations or a whole country's locations from the
 * repository, and records which delivery location is active. Every refresh path puts each fetched
 * location through the same steps: it copies the location id into the address, marks the address
 * as a location address, sets the name and address, and copies the geo coordinates into the
 * address strings before saving. The country-wide refresh first resolves the DEFAULT_COUNTRY
 * parameter. It then combines the fetched locations with the last known position and the partner
 * attributes to compute distances, and replaces the stored set. Errors from the refresh paths go
 * through the inherited error handler.
 */
package com.talronor.clm.mobile.cloud.location.domain

import android.content.Context
import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.location.data.CloudLocation
import com.talronor.clm.mobile.tracking.TrackingContract
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.LocationUtils
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.domain.LocationUseCase
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

/**
 * Several methods cast the repository to CloudLocationContract.CloudLocationRepository or
 * Architecture.LocalRepository, so the injected repository must implement both, or those methods
 * throw ClassCastException.
 */
class CloudLocationUseCase (errorHandler: Architecture.ErrorHandler,
                            repository: LocationContract.LocationRepository,
                            private val parametersUseCase: ParametersContract.ParametersUseCase,
                            schedulerApplier: Architecture.SchedulerApplier,
                            tracker: TrackingContract.LocationTracking,
                            directionsUseCase: LocationContract.DirectionsUseCase,
                            partnerLocationObservable: Observable<List<LocationContract.PartnerLocation>>,
                            context: Context,
                            applicationState: ApplicationContract.ApplicationState,
                            private val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
                            private val predicateFactory: PredicateFactory,
                            ): LocationUseCase(errorHandler, repository, parametersUseCase, schedulerApplier, tracker, directionsUseCase, partnerLocationObservable, context, applicationState), CloudLocationContract.CloudLocationUseCase {
    /**
     * Always emits an empty list, so updateLocations passes an empty dictionary to
     * addAttributesToLocation.
     */
    override fun getDictionaryPublicAttributesLocationImages(): Single<List<Dictionary>> {
        return Single.just(emptyList())
    }

    /**
     * Synchronous read whose filter comes from getPOSPredicate, so only delivery points of sale
     * are returned.
     */
    override fun getPOSLocationList(clmFilterPredicate: Predicate?): List<Location> {
        return repository.getLocationList(getPOSPredicate(clmFilterPredicate))

    }

    /**
     * Uses the same predicate as getPOSLocationList but returns a repository stream instead of a
     * snapshot.
     */
    override fun getPOSLocationObservableList(clmFilterPredicate: Predicate?): Observable<List<Location>> {
        return repository.observeLocationList(getPOSPredicate(clmFilterPredicate))
    }

    /**
     * The REWARDS_POS_DELIVERY == true filter is always applied. When a caller predicate is given,
     * the two are ANDed and no sort is added. When it is null, the filter is sorted by DISTANCE
     * ascending, nearest first.
     */
    override fun getPOSPredicate(clmFilterPredicate: Predicate?): Predicate {
        val filter = predicateFactory.equal(Location.REWARDS_POS_DELIVERY, true)
        val predicate = clmFilterPredicate?.let { predicateFactory.and(listOf(filter, it)) }
            ?: predicateFactory.sort(filter, Location.DISTANCE, Order.ASCENDING)
        return predicate
    }

    /**
     * The fetched entity keeps the distance already stored under the same code, so a single
     * refresh does not lose it. With no stored copy the distance becomes 0.
     */
    override fun updateLocation(locationId: Long): Completable {
        return repository.fetchLocation(locationId)
            .map {
                // Giving the address the location's id ties the saved address record to this
                // location.
                it.address?.id = it.id
                it.address?.isLocationAddress = true
                Location.setNameAndAddress(context, it)
                // The cast throws if the fetched entity is not a CloudLocation. After it, smart
                // casting gives access to geoPos.
                it as CloudLocation
                    // Missing coordinates are stored as empty strings rather than null.
                    it.address?.longitude = it.geoPos?.longitude?: ""
                it.address?.latitude = it.geoPos?.latitude?: ""
                val locationOldFromRealm = repository.getByCode(Location::class.java, it.code)
                val distance = locationOldFromRealm?.distance?: 0f
                it.distance = distance
                // The save result is dropped by toCompletable, which completes once the save has
                // run.
                repository.save(it)
            }
            .toCompletable()
            .compose(errorHandler.handleErrorOnCompletable())
    }

    /**
     * Applies the same per-item steps as updateLocation to every location fetched for the partner,
     * then saves the whole list in one call.
     */
    override fun updateLocationsForPartner(partner: String): Completable {
        return (repository as CloudLocationContract.CloudLocationRepository).fetchLocationsForPartner(partner)
            .map {
                // This inner map is used only for its side effects. Its result is discarded, and
                // the mutated original list is what gets saved.
                it.map { item ->
                    item.address?.id = item.id
                    item.address?.isLocationAddress = true
                    Location.setNameAndAddress(context, item)
                    item as CloudLocation
                    item.address?.longitude = item.geoPos?.longitude?: ""
                    item.address?.latitude = item.geoPos?.latitude?: ""
                    val locationOldFromRealm = repository.getByCode(Location::class.java, item.code)
                    val distance = locationOldFromRealm?.distance?: 0f
                    item.distance = distance
                }
                return@map repository.save(it)
            }
            .toCompletable()
            .compose(errorHandler.handleErrorOnCompletable())
    }

    /**
     * Keeps exactly one active delivery location. Every stored entry is deactivated, a stored
     * entry with the same location code is removed so the code does not appear twice, and the
     * given one is appended as active before the full list is saved on the main thread.
     */
    override fun saveDeliveryLocation(deliveryLocation: CloudDeliveryLocationImpl): Completable {
        return Completable.fromCallable {
            val list = repository.getListCopy(CloudDeliveryLocation::class.java).toMutableList()
            list.forEach {  it.active = false }
            // Only the first entry with a matching code is removed.
            list.find{ deliveryLocation.getLocationCode() == it.locationCode }?.let{ list.remove(it)== true }
            deliveryLocation.setActive(true)
            list.add(deliveryLocation)
            repository.save(list)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs one refresh for each country the parameter emits. A failed position lookup becomes an
     * empty optional and a failed attribute lookup becomes an empty list, so only fetch and save
     * errors fail the refresh.
     */
    override fun updateLocations(): Completable {
        val currentLocation = lastLocation().onErrorResumeNext { t: Throwable? -> Single.just(ClmOptional.of(null)) }

        return getCountryParameterObservable().flatMapCompletable { country ->
            Single.zip(
                (repository as CloudLocationContract.CloudLocationRepository).fetchLocations(country),
                currentLocation,
                parametersUseCase.getSinglePartnerAttributes().onErrorResumeNext { Single.just(emptyList()) },
                getDictionaryPublicAttributesLocationImages(),
                { locations, currentLocationOptional, partnerAttributes, dictionary ->
                    val currentLatLng = currentLocationOptional.value
                    // Locations are mutated in place, and the same list is then returned for
                    // saving.
                    locations.forEach { location ->
                        location.address?.id = location.id
                        location.address?.isLocationAddress = true
                        Location.setNameAndAddress(context, location)
                        location as CloudLocation
                        location.address?.longitude = location.geoPos?.longitude ?: ""
                        location.address?.latitude = location.geoPos?.latitude ?: ""
                        val latLng = if (LocationUtils.isHaveCoordinates(
                                location.address?.latitude,
                                location.address?.longitude
                            )
                        ) (LatLng(
                            location.address?.latitude!!.toDouble(),
                            location.address?.longitude!!.toDouble()
                        )) else null
                        // a zero distance is stored as unknown
                        val distance = latLng?.let {
                            // Distance is null when either position is unknown. For example, with
                            // no last location every location is stored with a null distance.
                            currentLatLng?.let {
                                val distance = LocationUtils().calculateDistance(currentLatLng, latLng)
                                if (distance == 0f) null else distance
                            }
                        }
                        // Assigns only when the value differs, so unchanged locations are not
                        // written.
                        if (location.distance != distance)
                            location.distance = distance
                    }
                    // Attributes are attached after distances are set, using the zipped partner
                    // attributes and dictionary.
                    addAttributesToLocation(partnerAttributes, dictionary, locations)
                    locations
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { locations ->
                    Completable.create { emitter ->
                        (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(locations, Location::class.java) { emitter.onComplete() }
                    }
                }.compose(errorHandler.handleErrorOnCompletable())
        }
    }

    /**
     * Emits the value of the DEFAULT_COUNTRY parameter. An optional without a value is filtered
     * out, so an unset parameter emits nothing and updateLocations completes without fetching. Any
     * upstream error, including a failed cast to Parameter, is replaced with an INTERNAL_SERVER
     * ApiError.
     */
    private fun getCountryParameterObservable(): Observable<String> {
        return parametersUseCase.getParameter("DEFAULT_COUNTRY")
            .filter { t -> t.value != null }
            .map { t -> t.value!! as Parameter }
            .map { it.value }
            .onErrorResumeNext(
                Function { throwable: Throwable? ->
                    Observable.error<String>(
                        ApiError(
                            ApiError.INTERNAL_SERVER,
                            ApiError.INTERNAL_SERVER
                        )
                    )
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
    }

}
