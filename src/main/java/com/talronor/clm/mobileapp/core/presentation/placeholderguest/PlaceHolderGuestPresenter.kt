package com.talronor.clm.mobileapp.core.presentation.placeholderguest

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class PlaceHolderGuestPresenter(
    val view: PlaceHolderGuestContract.PlaceHolderGuestView,
    viewModel: PlaceHolderGuestContract.PlaceHolderGuestViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<PlaceHolderGuestContract.PlaceHolderGuestViewState, PlaceHolderGuestContract.PlaceHolderGuestViewModel>(viewModel, uiEventHandler),
    PlaceHolderGuestContract.PlaceHolderGuestPresenter {

    override fun onLoginClicked() {
        router.nextScreen(DashboardContract.Companion.LOGIN_ROUTE)
    }

    override fun onRegisterClicked() {
        router.nextScreen(DashboardContract.Companion.REGISTER_ROUTE())
    }

    override fun onViewStateChanged(state: PlaceHolderGuestContract.PlaceHolderGuestViewState) {
        view.render(state)
    }
}
