/*
 * Extends the shared location repository so that local list queries only return locations
 * belonging to partners stored locally, and adds remote fetches by country or by partner through a
 * separate REST interface. The caller's predicate is combined with an OR of per-partner equality
 * predicates from the injected factory before the superclass runs the query. Remote fetches unwrap
 * the response's results list, subscribe on the io scheduler and deliver on the Android main
 * thread.
 */
package com.talronor.clm.mobile.cloud.location.data

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.data.repository.LocationRepository
import com.talronor.clm.mobileapp.location.data.repository.LocationRestRepository
import com.talronor.clm.mobileapp.partner.data.Partner

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudLocationRepository(
    localRepository: Architecture.LocalRepository,
    remoteRepository: LocationRestRepository,
    tokenRepository: Architecture.TokenRepository,
    locationModelHandler: ModelHandler<Location>,
    private val cloudRemoteRepository: CloudLocationRestRepository,
    private val predicateFactory: PredicateFactory
) : LocationRepository(
    localRepository = localRepository,
    remoteRepository = remoteRepository,
    tokenRepository = tokenRepository,
    locationModelHandler = locationModelHandler
),
    CloudLocationContract.CloudLocationRepository {

    override fun getLocationList(clmFilterPredicate: Predicate?): List<Location> {
        // The caller's filter is narrowed to locally stored partners before the superclass query
        // runs.
        return super.getLocationList(addedPartnersPredicate(clmFilterPredicate))
    }

    override fun observeLocationList(predicate: Predicate?): Observable<List<Location>> {
        // The partner restriction is built once, when this is called, so partners added later are
        // not picked up by the returned stream.
        return super.observeLocationList(addedPartnersPredicate(predicate))
    }

    // Restricts the filter to locations of partners stored locally
    private fun addedPartnersPredicate(clmFilterPredicate: Predicate?): Predicate {
        val predicateFactory = predicateFactory
        // Partners are read from the local store on every call, so the filter matches the partners
        // stored at that moment.
        val partners = localRepository.getList(Partner::class.java)
        val partnerInLocationPredicateForEachPartner =
            partners.map { predicateFactory.equal(Location.PARTNER_CODE, it.code) }
        // Example: partners with codes A and B give or(equal(PARTNER_CODE, A), equal(PARTNER_CODE,
        // B)).
        val partnerInLocationPredicate = predicateFactory.or(partnerInLocationPredicateForEachPartner)
        // With a caller filter F the result is and(F, partner OR); without one, only the partner
        // restriction applies.
        return if (clmFilterPredicate != null) {
            predicateFactory.and(clmFilterPredicate, partnerInLocationPredicate)
        } else partnerInLocationPredicate
    }

    override fun getLocationObservableList(clmFilterPredicate: Predicate?): Observable<List<Location>> {
        // Unlike the two methods above, the caller's filter is passed on unchanged, without the
        // partner restriction.
        return super.getLocationObservableList(clmFilterPredicate)
    }

    override fun fetchLocations(country: String): Single<List<Location>> {
        // Only country is set, so Retrofit leaves out the null partner query and the status query
        // defaults to "O".
        return cloudRemoteRepository.getLocations(country = country)
            .map<List<Location>> { it.results }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun fetchLocationsForPartner(partner: String): Single<List<Location>> {
        // Only partner is set here; country stays null and is left out of the query, and status
        // still defaults to "O".
        return cloudRemoteRepository.getLocations(partner = partner)
            .map<List<Location>> { it.results }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
