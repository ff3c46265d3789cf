/*
 * Backs a screen for choosing a cloud delivery location by holding the chosen location, the
 * location list and the filter state in the base view model's state. The filters passed to
 * refreshObserverAndFetchLocation become a predicate and a sort choice, and the location list is
 * either loaded once or kept updated from a stream. chooseLocation records the pick, and
 * saveDeliveryLocation then hands it to the use case and posts a success event once the save
 * completes.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery

import android.app.Application
import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.location.data.CloudLocation
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.main.LocationViewModel
import com.github.salomonbrys.kodein.instance
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class CloudDeliveryLocationViewModel (app: Application, override val partner: String) : LocationViewModel(app),
    CloudLocationContract.CloudDeliveryLocationViewModel {

    override val filterDataViews: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> =
        app.injector().kodein.instance("CloudDeliveryLocationSearchComponent")

    private var locationsDisposable: Disposable? = null

    init {
        // Base initialization runs only after the filter data views have been injected
        super.init()
    }

    /**
     * Left empty so that calls to init() do nothing here, and the base setup runs only through the
     * explicit super.init() in the init block above.
     */
    override fun init() {

    }

    /**
     * With setLastSelectedPosition true, a non-null location must be a CloudLocation whose geoPos
     * has both coordinates, or the cast or !! throws; a null location stores a null
     * lastSelectedPosition.
     */
    override fun chooseLocation(location: Location?, setLastSelectedPosition: Boolean) {

        if (setLastSelectedPosition){
            val lastSelectedPosition = location?.let {
                val locationTyped = (it as CloudLocation)
                LatLng(locationTyped.geoPos?.latitude!!.toDouble(), locationTyped.geoPos?.longitude!!.toDouble())
            }
            setState(getState().copy(chooseLocation = location, lastSelectedPosition = lastSelectedPosition))
        } else {
            setState(getState().copy(chooseLocation = location))
        }
    }

    override fun saveDeliveryLocation() {

        // Must run after chooseLocation has stored a non-null location, or !! throws.
        val location = getState().chooseLocation!!
        // Null address text fields become empty strings, while id, house and email pass through
        // unchanged.
        val cloudLocationImpl = CloudDeliveryLocationImpl(location.code, location.partnerCode, location.address?.let { CloudOrderAddressImpl(it.id, it.name.orEmpty(),it.country.orEmpty(), it.region.orEmpty(),it.city.orEmpty(),it.street.orEmpty(),it.house,it.postalCode.orEmpty(),it.email) })

        (useCase as CloudLocationContract.CloudLocationUseCase)
            .saveDeliveryLocation(cloudLocationImpl)
            .subscribeWith ( ViewModelCompletableObserver(this) {
                // Runs only when the save completes; the subscription is held in disposables so it
                // ends with the view model.
                postEvent(CloudLocationContract.SaveDeliveryLocationSuccessResult())
            })
            .addTo(disposables)
    }

    override fun refreshObserverAndFetchLocation(filters: List<CLMFilterPredicate.FilterDataViewInterface>, isObservable: Boolean) {

        // Sort entries are not counted, so three active filters where one is a sort give 2.
        val filtersSize = filters.filter { it.isActive && it !is CLMFilterPredicate.SortDataView }.size
        val hasDistanceSortSelected = isSortDistance(filters)
        val predicate = getPredicate(filters)

        if(isObservable) {
            // Removing the previous subscription from the composite also disposes it, so only one
            // location stream feeds the state at a time.
            locationsDisposable?.let { disposables.remove(it) }
            locationsDisposable = (useCase as CloudLocationContract.CloudLocationUseCase)
                .getPOSLocationObservableList(predicate)
                .subscribeWith(ViewModelObserver(this) { data ->

                    var data2 = data
                    if(hasDistanceSortSelected) {
                        // Sorts by distance ascending, only when a distance sort is among the
                        // filters.
                        data2 = data.sortedBy { it.distance }
                    }

                    setState(getState().copy(locations = data2, activeFilter = filtersSize, isSortDistance = hasDistanceSortSelected))
                })
                .addTo(disposables)

        } else {

            // This branch fetches the list once and has no ongoing subscription.
            var data = (useCase as CloudLocationContract.CloudLocationUseCase)
                .getPOSLocationList(predicate)

            if(hasDistanceSortSelected) {
                data = data.sortedBy { it.distance }
            }

            setState(getState().copy(locations = data, activeFilter = filtersSize, isSortDistance = hasDistanceSortSelected))
        }
    }
}
