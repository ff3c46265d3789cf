/*
 * Drives the screen for choosing a delivery location from a list. It forwards each new
 * LocationState to the view for rendering and turns the view's filter and search presses into
 * router navigation, with both subscriptions made in init and added to the base presenter's
 * disposables. On create the presenter registers itself with the callbacks handler and on destroy
 * it unregisters. On destroy it also clears the view model's filter, unless the filter screen was
 * opened. A chosen location is passed to the view model with true as the second argument.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R
import com.talronor.clm.mobileapp.location.data.model.Location

import io.reactivex.rxkotlin.addTo

class CloudDeliveryLocationListPresenter(
    val view: CloudLocationContract.CloudDeliveryLocationListScreen,
    val router: Architecture.Router,
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    viewModelDelivery: CloudLocationContract.CloudDeliveryLocationViewModel,
    private val callbacksHandler: Architecture.CLMCallbacksHandler,
    uiEventHandler: Architecture.UiEventHandler,
    val localRepository: Architecture.LocalRepository
) : BasePresenter<LocationContract.LocationState, CloudLocationContract.CloudDeliveryLocationViewModel>(
    viewModelDelivery, uiEventHandler
), CloudLocationContract.CloudDeliveryLocationListPresenter, Architecture.CLMCallback {

    /**
     * Only the filter press writes this private flag, so once it is false it stays false for the
     * life of this presenter.
     */
    private var isClearFilter: Boolean = true

    init {
        view.filterPressed().subscribe {
            isClearFilter = false
            // The filter route reuses the same component string as the search route below.
            router.nextScreen(
                FilterContract.FilterRoute(
                    FilterContract.FilterOptions(
                        CloudLocationContract.CloudDeliveryLocationViewModel::class.java.canonicalName!!,
                        "CloudDeliveryLocationSearchComponent", Location::class.java
                    )
                )
            )
        }.addTo(disposables)
        view.searchPressed().subscribe {
            // Search leaves isClearFilter unchanged, so a later onDestroy still clears the filter.
            router.nextScreen(
                SearchContract.SearchRoute(
                    SearchContract.SearchArgs(
                        "CloudDeliveryLocationSearchComponent",
                        view.context.getString(R.string.labels_cma_location_search_hint),
                        viewModelDelivery.partner
                    )
                )
            )
        }.addTo(disposables)
    }

    override fun onViewStateChanged(state: LocationContract.LocationState) {
        view.render(state)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Paired with removeCallback in onDestroy, so the handler holds this presenter only
        // between create and destroy.
        callbacksHandler.addCallback(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        callbacksHandler.removeCallback(this)
        if (isClearFilter) {
            viewModel.clearFilter()
        }
    }

    override fun chooseListLocation(location: Location?) {
        viewModel.chooseLocation(location, true)
    }

}
