/*
 * Backs a search screen for choosing a delivery location. Queries become a "contains" predicate on
 * the combined name-and-address field. Matching point-of-sale locations are turned into suggestion
 * items, each carrying a Completable that stores that location as the delivery location, and
 * locations with partners are streamed as result data. Every path casts the injected use case to
 * CloudLocationContract.CloudLocationUseCase, so a use case of any other type fails with a
 * ClassCastException.
 */
package com.talronor.clm.mobile.cloud.location.domain

import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import io.reactivex.Completable
import io.reactivex.Observable

class CloudDeliveryLocationSearchComponentModel(
    private val locationUseCase: LocationContract.LocationUseCase,
    val predicateFactory: PredicateFactory
): SearchContract.SearchComponentModel, SearchContract.SearchItemActionHandler {
    override val nameFieldSort: String = Location.NAME_AND_ADDRESS

    override fun createFilterPredicate(query: String): Predicate {
        return predicateFactory.contains(Location.NAME_AND_ADDRESS, query)
    }

    override fun observeSearchSuggestions(
        predicate: Predicate,
        args: Any?
    ): Observable<List<SearchContract.SearchItem.SearchSuggestionItem>> {
        // args must be a non-null String or this cast throws; the value is not used afterwards.
        args as String
        // Observable.just emits the list once, fetched when this method is called, so later
        // changes to the locations are not reflected.
        return Observable.just(
            (locationUseCase as CloudLocationContract.CloudLocationUseCase).getPOSLocationList(predicate).map {
                // Each suggestion gets its own save Completable, built here for that location.
                SearchContract.SearchItem.SearchSuggestionItem(
                    id = it.id.toString(),
                    title = it.nameAndAddress,
                    customAction = saveDeliveryCompletable(it),
                )
            }
        )
    }

    private fun saveDeliveryCompletable(location: Location): Completable {
        val code = location.code
        val partnerCode = location.partnerCode

        // With no address, the delivery location gets a null address; nullable text fields become
        // empty strings, while house and email pass through unchanged.
        val address = location.address?.let {
            CloudOrderAddressImpl(
                id = it.id,
                name = it.name.orEmpty(),
                country = it.country.orEmpty(),
                region = it.region.orEmpty(),
                city = it.city.orEmpty(),
                street = it.street.orEmpty(),
                house = it.house,
                postalCode = it.postalCode.orEmpty(),
                email = it.email,
            )
        }
        val deliveryLocation = CloudDeliveryLocationImpl(
            locationCode = code,
            partnerCode = partnerCode,
            _locationAddress = address,
        )
        return (locationUseCase as CloudLocationContract.CloudLocationUseCase).saveDeliveryLocation(deliveryLocation)
    }

    override fun observeData(
        predicate: Predicate,
        args: Any?
    ): Observable<SearchContract.SearchResultData> {
        args as String
        val locationFilter = (locationUseCase as CloudLocationContract.CloudLocationUseCase).getPOSPredicate(predicate)
        // Each emitted list is wrapped in LocationSearchResultData, and cast upcasts the stream to
        // the interface type the override must return.
        return locationUseCase.observeLocationsWithPartners(locationFilter).map {
            LocationContract.LocationSearchResultData(locationWithPartners = it)
        }.cast(SearchContract.SearchResultData::class.java)
    }

    override fun handleSearchItemAction(action: SearchContract.SearchItemAction): Completable {
        return when (action) {
            is CloudLocationContract.CloudDeliveryLocationSearchItemAction.ChooseAction -> {
                (locationUseCase as CloudLocationContract.CloudLocationUseCase).saveDeliveryLocation(action.deliveryLocation)
            }

            else -> {
                // Any action other than ChooseAction completes at once without saving anything.
                Completable.complete()
            }
        }
    }

    companion object {
        const val COMPONENT_TAG = "CloudDeliveryLocationSearchComponent"
    }
}
