/*
 * Drives the location list: it turns the view's filter and search clicks into routes, passes each
 * new LocationState to the view's render, and sends a tapped location to its details route. It
 * adds itself to the callbacks handler on ON_CREATE and removes itself on ON_DESTROY. On
 * ON_DESTROY it also clears the view model's filter, unless a filter press or location tap came
 * first.
 */
package com.talronor.clm.mobileapp.location.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.main.LocationViewModel
import io.reactivex.rxkotlin.addTo

class LocationListPresenter(
        val view: LocationContract.LocationListScreen,
        val router: Architecture.Router,
        val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
        viewModel: LocationContract.LocationViewModel,
        private val callbacksHandler: Architecture.CLMCallbacksHandler,
        uiEventHandler: Architecture.UiEventHandler,
        val localRepository: Architecture.LocalRepository
) : BasePresenter<LocationContract.LocationState, LocationContract.LocationViewModel>(viewModel, uiEventHandler),
        LocationContract.LocationListPresenter, Architecture.CLMCallback {

    /**
     * Starts true and is only ever set to false, by a filter press or a location tap; after that,
     * onDestroy leaves the view model's filter in place.
     */
    private var isClearFilter: Boolean = true

    /**
     * Subscribes while the presenter is being constructed, so the view's filter and search click
     * streams must already be obtainable at that point.
     */
    init {
        view.filterPressed()
                .subscribe {
                    isClearFilter = false
                    // The filter route gets the view model class name, the search component name
                    // and the Location type; the !! throws if canonicalName is null.
                    router.nextScreen(FilterContract.FilterRoute(FilterContract.FilterOptions(LocationViewModel::class.java.canonicalName!!,
                            "LocationSearchComponent", Location::class.java)))
                }
                .addTo(disposables)
        view.searchPressed()
                .subscribe {
                    router.nextScreen(SearchContract.SearchRoute(SearchContract.SearchArgs("LocationSearchComponent", view.context.getString(R.string.labels_cma_location_search_hint))))
                }
                .addTo(disposables)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        callbacksHandler.removeCallback(this)
        if (isClearFilter) {
            viewModel.clearFilter()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        callbacksHandler.addCallback(this)
    }


    override fun onViewStateChanged(state: LocationContract.LocationState) {
        view.render(state)
    }

    /**
     * Clearing the flag keeps the active filter when this screen is destroyed on the way to the
     * details route.
     */
    override fun locationClicked(localization: Location) {
        isClearFilter = false
        router.nextScreen(LocationContract.LocationRoute.LocationDetailsRoute(localization.id))
    }


}
