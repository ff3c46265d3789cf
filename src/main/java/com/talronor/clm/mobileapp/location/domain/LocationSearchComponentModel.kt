/*
 * Plugs locations into a generic search component. A query becomes a contains-predicate on the
 * combined name-and-address field, which is also the sort field. Suggestions come from a one-off
 * list lookup and are emitted once as id/label items. Full results follow the use case's
 * locations-with-partners stream, and each emission is wrapped as location search result data.
 */
package com.talronor.clm.mobileapp.location.domain

import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import io.reactivex.Observable

class LocationSearchComponentModel(
    val locationUseCase: LocationContract.LocationUseCase,
    val predicateFactory: PredicateFactory
) :
    SearchContract.SearchComponentModel {

    override val nameFieldSort: String = Location.NAME_AND_ADDRESS

    override fun createFilterPredicate(query: String): Predicate {
        return predicateFactory.contains(Location.NAME_AND_ADDRESS, query)
    }

    override fun observeSearchSuggestions(
        predicate: Predicate,
        args: Any?
    ): Observable<List<SearchContract.SearchItem.SearchSuggestionItem>> {
        val locationList = locationUseCase.getLocationList(predicate)
        val locationSuggestions =
                locationList.map {
                    SearchContract.SearchItem.SearchSuggestionItem(it.id.toString(), it.nameAndAddress)
                }
        // The lookup has already run when this is built, so subscribers get a single snapshot;
        // args is ignored.
        return Observable.just(locationSuggestions)
    }

    override fun observeData(
        predicate: Predicate,
        args: Any?
    ): Observable<SearchContract.SearchResultData> {
        return locationUseCase.observeLocationsWithPartners(predicate)
            .map {
                LocationContract.LocationSearchResultData(it)
            }
            .cast(SearchContract.SearchResultData::class.java)
    }

    companion object {
        const val COMPONENT_TAG = "LocationSearchComponent"
    }
}
