/*
 * Connects the location-details screen to its view model and router: state changes are passed to
 * the view for rendering, button clicks and close or details requests become navigation calls, and
 * each ON_START asks the view model to reload the location.
 */
package com.talronor.clm.mobileapp.location.details

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.permissions.Permissions
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.location.LocationContract
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class LocationDetailsPresenter(
    val view: LocationContract.LocationDetailsScreen,
    val router: Architecture.Router,
    viewModel: LocationContract.LocationDetailsViewModel,
    private val callbacksHandler: Architecture.CLMCallbacksHandler,
    uiEventHandler: Architecture.UiEventHandler,
    private val permission: Permissions
) :
    BasePresenter<LocationContract.LocationDetailsState, LocationContract.LocationDetailsViewModel>(viewModel, uiEventHandler),
    LocationContract.LocationDetailsPresenter,
    Architecture.CLMCallback {

    init {
        // Subscribed once at construction, each bottom-button click routes to NavigateRoute with
        // the view model's locationId; the subscription lasts until the base presenter's
        // disposables are cleared.
        view.bottomButtonClicks()
            .subscribeBy(onNext = {
                router.nextScreen(LocationContract.LocationRoute.NavigateRoute(viewModel.locationId))
            })
            .addTo(disposables)
    }

    override fun isLocationPermissionGranted(): Boolean {
       // Only coarse location is checked, so a grant of just that permission returns true.
       return permission.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun onViewStateChanged(state: LocationContract.LocationDetailsState) {
        super.onViewStateChanged(state)
        view.render(state)
    }

    override fun toDetails(code: String) {
        router.nextScreen(Pair(code, null))
    }

    override fun onClose() {
        router.previousScreen()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        callbacksHandler.removeCallback(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Paired with removeCallback in onDestroy, so this presenter is registered from ON_CREATE
        // until ON_DESTROY.
        callbacksHandler.addCallback(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        viewModel.refreshLocation()
    }

}
