/*
 * Declares the contracts for the cloud delivery-location feature on top of the shared location
 * contracts. It covers screens and presenters for the map, list and bottom sheet, a view model, a
 * use case and a repository that load locations, and the value types passed between them.
 */
package com.talronor.clm.mobile.cloud.location

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable

interface CloudLocationContract {

    interface CloudDeliveryLocationScreen : LocationContract.LocationScreen

    interface CloudDeliveryLocationMapScreen : LocationContract.LocationMapScreen

    interface CloudDeliveryLocationMapPresenter : LocationContract.LocationMapPresenter

    interface CloudDeliveryLocationPresenter : LocationContract.LocationPresenter {
        /**
         * Accepts null, so implementations must handle a missing location.
         */
        fun onCheckLocation(location: Location?)

        fun onChooseLocation()

        fun goToChooseDelivery()

        fun showBottomSheet(): Boolean
    }

    interface CloudDeliveryLocationListScreen : Architecture.Screen<CloudDeliveryLocationListPresenter>, BaseView {
        fun render(state: LocationContract.LocationState)

        /**
         * Search and filter presses arrive as Observables of Any, so listeners react to the event
         * alone, not to a payload.
         */
        fun searchPressed(): Observable<Any>

        fun filterPressed(): Observable<Any>
    }

    interface CloudDeliveryLocationListPresenter : Architecture.Presenter {
        fun chooseListLocation(location: Location?)
    }

    interface CloudDeliveryLocationBottomSheetController : LocationContract.LocationBottomSheetController {
        fun setPartnerImage(partnerImageId: String?)

        fun collapse()
    }

    interface CloudDeliveryLocationViewModel : LocationContract.LocationViewModel {
        fun saveDeliveryLocation()
        /**
         * Null is a valid value, so callers must handle it.
         */
        val partner: String?
        fun chooseLocation(location: Location?, setLastSelectedPosition: Boolean)
    }

    interface CloudLocationUseCase : LocationContract.LocationUseCase {
        /**
         * Both list methods default to a null predicate; getPOSPredicate takes the same nullable
         * input but always returns a non-null Predicate.
         */
        fun getPOSLocationList(clmFilterPredicate: Predicate? = null): List<Location>
        fun saveDeliveryLocation(deliveryLocation: CloudDeliveryLocationImpl): Completable
        fun getPOSLocationObservableList(clmFilterPredicate: Predicate? = null): Observable<List<Location>>
        /**
         * Completes or errors without emitting a value; partner is non-null here, although the
         * view model's partner may be null.
         */
        fun updateLocationsForPartner(partner: String): Completable
        fun getPOSPredicate(clmFilterPredicate: Predicate?): Predicate
    }

    interface CloudLocationRepository {
        /**
         * Each fetch is a Single, so it yields the whole list once or fails.
         */
        fun fetchLocations(country: String): Single<List<Location>>
        fun fetchLocationsForPartner(partner: String): Single<List<Location>>
    }

    /**
     * Each pair holds a tab Fragment and an Int which, by its name, is the tab's title resource
     * id.
     */
    data class CloudDeliveryLocationTabs(val fragmentsWithTitleResId: List<Pair<Fragment, Int>>)

    /**
     * Sealed, so subclasses must share this module and package, which lets a when over it be
     * exhaustive.
     */
    sealed class CloudDeliveryLocationSearchItemAction : SearchContract.SearchItemAction {
        class ChooseAction(val deliveryLocation: CloudDeliveryLocationImpl) : CloudDeliveryLocationSearchItemAction()
    }

    /**
     * Singleton that can go wherever a Serializable value is required.
     */
    object LocationDeliveryRoute : Serializable
    companion object{
        const val PARAMETER_CODE_DEFAULT_COUNTRY = "DEFAULT_COUNTRY"
    }

    class SaveDeliveryLocationSuccessResult :
        SuccessResult()
}
