/*
 * Declares the contracts for the location feature: a repository, a use case, view models,
 * presenters, screens and a bottom-sheet controller, plus the state, data and route classes they
 * exchange. LocationUseCase repeats the repository's list queries with the same optional Predicate
 * parameter and adds updates, partner joins, counts, device position and route lookups. Each view
 * model is typed by the state it publishes, and the matching screens take that same state type in
 * render. Presenters take the user's navigation and detail requests, and LocationRoute carries
 * destinations as Serializable values.
 */
package com.talronor.clm.mobileapp.location

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.talronor.clm.mobileapp.location.map.ClmMapItem
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import java.lang.ref.WeakReference

interface LocationContract {

    /**
     * Locations come back in three shapes: a plain List read synchronously, and two Observable
     * list streams. Single lookups return ClmOptional rather than a nullable value, since RxJava 2
     * cannot emit null.
     */
    interface LocationRepository : Architecture.LocalRepository {
        fun getLocationList(clmFilterPredicate: Predicate? = null): List<Location>
        fun getLocationObservableList(clmFilterPredicate: Predicate? = null): Observable<List<Location>>
        fun save(location: Location)
        fun observeLocationList(predicate: Predicate? = null): Observable<List<Location>>
        /**
         * fetchLocation is keyed by a location code while getLocation is keyed by a location id,
         * so callers must pass the matching key.
         */
        fun fetchLocation(locationCode: Long): Single<Location>
        fun getLocation(locationId: Long): Observable<ClmOptional<Location>>
        fun fetchLocations(): Single<List<Location>>
    }

    interface LocationUseCase {
        /**
         * The update methods return Completable, so callers learn only success or failure and read
         * the results through the observe methods.
         */
        fun updateLocation(locationId: Long): Completable
        fun updateLocations(): Completable
        /**
         * ClmOptional lets this Single report that no position is known without emitting null.
         */
        fun lastLocation(): Single<ClmOptional<LatLng>>
        fun observeLocation(locationId: Long): Observable<ClmOptional<Location>>
        fun getLocationList(clmFilterPredicate: Predicate? = null): List<Location>
        fun getLocationObservableList(clmFilterPredicate: Predicate? = null): Observable<List<Location>>
        fun observeLocationList(predicate: Predicate? = null): Observable<List<Location>>
        fun observeLocationsWithPartners(predicate: Predicate? = null): Observable<List<LocationWithPartner>>
        fun getLocationAmount(predicate: Predicate? = null): Observable<Int>
        fun observePartnerLocation(): Observable<List<PartnerLocation>>
        fun getPartnerAttributes(): Observable<List<Attribute>>
        fun getDictionaryPublicAttributesLocationImages(): Single<List<Dictionary>>
        fun getLanguageCode(): Observable<ClmOptional<LocalPreferences>>
        fun getPolylineFromUserToLocation(latitude: Double, longitude: Double, directionsApiKey: String): Single<List<LatLng>>
        /**
         * Unlike the reactive getters, this returns synchronously and yields null when nothing is
         * found.
         */
        fun getLocationCopy(locationId: Long): Location?
    }

    interface LocationViewModel : Architecture.ViewModel<LocationState> {
        /**
         * The property has a default getter, so every implementer gets the key "LOCATION" unless
         * it overrides it.
         */
        val LOCATION: String
            get() = "LOCATION"
        fun init()
        /**
         * Both parameters have defaults, so a call with no arguments passes an empty filter list
         * and isObservable = false.
         */
        fun refreshObserverAndFetchLocation(filters : List<CLMFilterPredicate.FilterDataViewInterface> = emptyList(), isObservable : Boolean = false)
        /**
         * The map item is held weakly, so the implementation must check get() for null because the
         * item may already have been collected.
         */
        fun getLocationDetails(it: WeakReference<ClmMapItem>)
        fun updateLocations()
        val filterPredicate: CLMFilterPredicate
        fun clearFilter()
        fun getOffersLocation(partnerId: String) : List<LocationRelatedItem>
    }

    interface LocationPresenter : Architecture.Presenter {
        fun toNavigate(locationId: Long, showMenu: Boolean)
        fun toDetails(code: String)
        fun getOffersLocation(partnerId: String) : List<LocationRelatedItem>
    }

    interface LocationScreen : Architecture.Screen<LocationPresenter>, BaseView {
        /**
         * Declared var, so the controller can be assigned after the screen is created.
         */
        var bottomSheetController: LocationBottomSheetController
        fun render(state: LocationState)
        fun injectBottomSheet()
    }

    interface LocationBottomSheetController {
        fun init()
        fun show()
        fun hide()
        fun setDetailsView(mapItemWeak: WeakReference<ClmMapItem>, isOpenBridgeWeb: Boolean)
        fun setDetailsLocation(location: Location)
        fun setOnLocationDetailsButton(location: Location)
    }

    data class LocationTabs(
            val fragmentsWithTitleResId : List<Pair<Fragment, Int>> //List of fragments and title for each of them
    )

    /**
     * Most fields are var, but isSortDistance and chooseLocation are val and change only through
     * copy. The generated equals and hashCode also read the mutable fields, so mutating a state
     * changes its equality. With the defaults, the state starts empty, in the main view, with
     * distance sorting on.
     */
    data class LocationState(
            var locations: List<Location> = emptyList(),
            var activeFilter: Int = 0,
            var partnerLocations: List<PartnerLocation> = listOf(),
            var currentLocation: LatLng? = null,
            var lastSelectedPosition: LatLng? = null,
            var zoom: Float? = null,
            var isLocationMain: Boolean = true,
            var locationDetails: Location? = null,
            val isSortDistance: Boolean = true,
            val chooseLocation: Location? = null
    )

    interface LocationListPresenter : Architecture.Presenter {
        fun locationClicked(localization: Location)
    }

    interface LocationListScreen : Architecture.Screen<LocationListPresenter>, BaseView {
        fun render(state: LocationState)
        fun filterPressed(): Observable<Any>
        fun searchPressed(): Observable<Any>
    }

    interface LocationMapPresenter : Architecture.Presenter {
        fun getLocationDetails(it: WeakReference<ClmMapItem>)
    }

    interface LocationMapScreen : Architecture.Screen<LocationMapPresenter>, BaseView {
        fun render(state: LocationState)
    }

    /**
     * location has no default, so every construction must pass it, even when that value is null.
     */
    data class LocationDetailsState(
            var location: Location?,
            var partnerLocations: List<PartnerLocation> = emptyList(),
            var distance: Float? = null,
            var lastCurrentPosition: LatLng? = null,
            val polyline: List<LatLng> = emptyList(),
            val locationRelatedItems: List<LocationRelatedItem> = emptyList()
    )

    interface LocationDetailsViewModel : Architecture.ViewModel<LocationDetailsState> {
        val locationId: Long
        fun refreshLocation()
        fun locationCurrentLocation(it: LatLng)
        fun mapDisplayed()
    }

    interface LocationDetailsPresenter : Architecture.Presenter {
        fun toDetails(code: String)
        fun onClose()
        fun isLocationPermissionGranted(): Boolean
    }

    interface LocationDetailsScreen : Architecture.Screen<LocationDetailsPresenter>, BaseView {
        fun render(state: LocationDetailsState)
        fun bottomButtonClicks(): Observable<Any>

    }

    interface NavigatePresenter : Architecture.Presenter {
        fun mapDisplayed()
    }

    interface NavigateScreen : Architecture.Screen<NavigatePresenter>, BaseView {
        fun render(state: LocationDetailsState)
        fun onFabPressed(): Observable<Any>
        fun initMaps()
        fun moveMapTo(location: LatLng)
        fun showRoute(polyline: List<LatLng>)
    }

    interface DirectionsUseCase {
        fun getDirectionsPolyline(from: LatLng, to: LatLng): Single<String>
    }

    /**
     * A plain class rather than a data class, so equality is by reference, and two
     * LocationWithPartner values with equal-looking partners compare unequal unless they share the
     * same instance.
     */
    class PartnerLocation(
            val imageCode: String,
            val partnerCode: String,
            val partnerName: String)

    /**
     * partner is nullable, so a location can be paired with no partner.
     */
    data class LocationWithPartner(
            val location: Location,
            val partner: PartnerLocation?)

    /**
     * The same list is passed up to the SearchContract.SearchResultData constructor.
     */
    data class LocationSearchResultData(val locationWithPartners: List<LocationWithPartner>) : SearchContract.SearchResultData(locationWithPartners)

    /**
     * Sealed, so a when over a route covers exactly these four cases. Every subclass field must
     * stay serializable; kotlin.Pair, used by OfferRoute, already is.
     */
    sealed class LocationRoute : Serializable {
        /**
         * The pair holds a String and an optional Long.
         */
        class OfferRoute(val offer: Pair<String, Long?>) : LocationRoute()
        class NavigateRoute(val id: Long) : LocationRoute()
        class LocationDetailsRoute(val id: Long) : LocationRoute()
        class WebBrigdeRoute(val id: Long) : LocationRoute()
    }

    /**
     * These are plain val, not const, so Kotlin reads them through a getter and Java reaches them
     * through Companion. Each value equals its own name.
     */
    companion object {
        val COMPLETABLE_LOCATION_PARTNER = "COMPLETABLE_LOCATION_PARTNER"
        val COMPLETABLE_LOCATION_OFFER = "COMPLETABLE_LOCATION_OFFER"
        val PUBLIC_ATTRIBUTES_LOCATION_IMAGES = "PUBLIC_ATTRIBUTES_LOCATION_IMAGES"
        val GOOGLE_DIRECTION_API = "GOOGLE_DIRECTION_API"
        val LOCATION_ATTRIBUTE = "LOCATION_ATTRIBUTE"
        val LOCATION_PARTNER = "LOCATION_PARTNER"
        val IS_SHOW_LOCATION = "IS_SHOW_LOCATION"
    }
}
