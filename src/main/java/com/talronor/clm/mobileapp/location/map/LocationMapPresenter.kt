/*
 * Presenter for the location map screen that forwards detail requests to the view model and pushes
 * each new state to the view.
 */
package com.talronor.clm.mobileapp.location.map

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.location.LocationContract
import java.lang.ref.WeakReference

open class LocationMapPresenter(
    val view: LocationContract.LocationMapScreen,
    viewModel: LocationContract.LocationViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<LocationContract.LocationState, LocationContract.LocationViewModel>(viewModel, uiEventHandler),
    LocationContract.LocationMapPresenter {

    /**
     * The item is passed on still wrapped in its WeakReference.
     */
    override fun getLocationDetails(it: WeakReference<ClmMapItem>) {
        viewModel.getLocationDetails(it)
    }

    /**
     * The whole state goes to render unchanged.
     */
    override fun onViewStateChanged(state: LocationContract.LocationState) {
        view.render(state)
    }

}
