/*
 * Serves locations from the local store and fetches them from the REST interface. Both fetches
 * first get the token, or a guest token, then make the call on the io scheduler and return results
 * on the main thread. Delegation to localRepository exposes every other local-store method
 * directly. Neither fetch saves what it gets; storing is left to save.
 */
package com.talronor.clm.mobileapp.location.data.repository

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Locations fetched from the server (with a guest token when nobody is logged in) and kept on the
 * device; the other local store calls go to localRepository.
 */
open class LocationRepository(
    protected val localRepository: Architecture.LocalRepository,
    protected val remoteRepository: LocationRestRepository,
    protected val tokenRepository: Architecture.TokenRepository,
    protected val locationModelHandler: ModelHandler<Location>
) : LocationContract.LocationRepository, Architecture.LocalRepository by localRepository {

    override fun getLocationList(clmFilterPredicate: Predicate?): List<Location> =
        localRepository.getList(Location::class.java, clmFilterPredicate)

    /**
     * Gives the same result as observeLocationList.
     */
    override fun getLocationObservableList(clmFilterPredicate: Predicate?): Observable<List<Location>> =
        localRepository.getObservableList(Location::class.java, clmFilterPredicate)

    override fun observeLocationList(predicate: Predicate?): Observable<List<Location>> =
        localRepository.getObservableList(Location::class.java, predicate)

    override fun save(location: Location) {
        localRepository.save(location)
    }

    /**
     * The details replace the stored location; what only the device keeps is carried over from the
     * stored one.
     */
    override fun fetchLocation(locationCode: Long): Single<Location> =
        tokenRepository.getTokenOrGuest()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.getLocation(it.token, locationCode) }
            .observeOn(AndroidSchedulers.mainThread())
            .map { fetched ->
                localRepository.getByFieldCopy(Location::class.java, locationCode, ID)?.let { stored ->
                    locationModelHandler.rewriteLocalAttributes(stored, fetched)
                }
                // The stored copy is read after observeOn(mainThread), so that lookup runs on the
                // main thread. The result of rewriteLocalAttributes is discarded, and fetched is
                // returned either way; with no stored location of this id it goes back as the
                // server sent it.
                fetched
            }

    override fun getLocation(locationId: Long): Observable<ClmOptional<Location>> =
        localRepository.getObservable(Location::class.java, ID, locationId)

    /**
     * Runs the same token, io and main-thread steps as fetchLocation, with no local-store merge.
     */
    override fun fetchLocations(): Single<List<Location>> =
        tokenRepository.getTokenOrGuest()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.getLocations(it.token) }
            .observeOn(AndroidSchedulers.mainThread())

    companion object {
        // Must equal the stored field name that both lookups by id match against.
        private const val ID = "id"
    }
}
