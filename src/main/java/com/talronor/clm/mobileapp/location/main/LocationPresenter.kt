/*
 * Presenter for the location screen. It passes each state to the view's render, hands offer
 * lookups by partner id to the view model, and turns detail and navigation actions into routes for
 * the router.
 */
package com.talronor.clm.mobileapp.location.main

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem

open class LocationPresenter(
        val view: LocationContract.LocationScreen,
        val router: Architecture.Router,
        viewModel: LocationContract.LocationViewModel,
        uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<LocationContract.LocationState, LocationContract.LocationViewModel>(viewModel, uiEventHandler), LocationContract.LocationPresenter {

    override fun getOffersLocation(partnerId: String): List<LocationRelatedItem> {
        return viewModel.getOffersLocation(partnerId)
    }

    override fun toDetails(code: String) {
        // The offer route carries the code paired with null as its second value.
        router.nextScreen(LocationContract.LocationRoute.OfferRoute(Pair(code, null)))
    }

    /**
     * showMenu true opens NavigateRoute and false opens WebBrigdeRoute, both built from the same
     * locationId.
     */
    override fun toNavigate(locationId: Long, showMenu: Boolean) {
        if(showMenu)
            router.nextScreen(LocationContract.LocationRoute.NavigateRoute(locationId))
        else
            router.nextScreen(LocationContract.LocationRoute.WebBrigdeRoute(locationId))
    }

    /**
     * Each state is rendered as is, with no filtering or comparison to the previous state.
     */
    override fun onViewStateChanged(state: LocationContract.LocationState) {
        view.render(state)
    }
}
