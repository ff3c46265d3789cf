package com.talronor.clm.mobileapp.location.navigate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.LocationUtils
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxkotlin.addTo

/**
 * The way to a location: the location from the details view model, the route from the member's
 * position once the map shows; the button brings the map back to the location.
 */
class NavigatePresenter(
    val view: LocationContract.NavigateScreen,
    viewModel: LocationContract.LocationDetailsViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<LocationContract.LocationDetailsState, LocationContract.LocationDetailsViewModel>(viewModel, uiEventHandler),
    LocationContract.NavigatePresenter {

    init {
        view.onFabPressed()
            .subscribe { destination(viewModel.getState())?.let { view.moveMapTo(it) } }
            .addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        viewModel.refreshLocation()
    }

    override fun onViewStateChanged(state: LocationContract.LocationDetailsState) {
        view.render(state)
    }

    override fun mapDisplayed() {
        viewModel.mapDisplayed()
    }

    companion object {
        /**
         * The location's position, or null while it is unknown.
         */
        fun destination(state: LocationContract.LocationDetailsState): LatLng? =
            state.location?.address?.takeIf { LocationUtils.isHaveCoordinates(it.latitude, it.longitude) }
                ?.let { LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble()) }
    }
}
