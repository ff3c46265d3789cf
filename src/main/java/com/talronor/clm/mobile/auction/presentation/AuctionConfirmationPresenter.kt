/*
 * Connects the bid confirmation view to its view model. Confirm asks the view model to place the
 * bid, and exit goes back a screen. Each new state is rendered first and then checked for a
 * finished bid or an error.
 */
package com.talronor.clm.mobile.auction.presentation

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import java.io.Serializable

class AuctionConfirmationPresenter(
    val view: AuctionContract.AuctionConfirmationView,
    viewModel: AuctionContract.AuctionConfirmationViewModel,
    uiEventHandler: Architecture.UiEventHandler,
    val router: Architecture.Router
) :
    BasePresenter<AuctionContract.AuctionConfirmationViewState, AuctionContract.AuctionConfirmationViewModel>(viewModel, uiEventHandler),
    AuctionContract.AuctionConfirmationPresenter {

    override fun onExitClicked() {
        router.previousScreen()
    }

    override fun onConfirmClicked() {
        viewModel.makeBid()
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        super.handleErrorEvent(errorResult)
    }

    /**
     * bidSuccess is nullable, so only an explicit true opens the bid confirmation screen with the
     * auction id. A non-null error goes back to the view model, which posts it as an error event.
     */
    override fun onViewStateChanged(state: AuctionContract.AuctionConfirmationViewState) {
        super.onViewStateChanged(state)
        view.render(state)
        if(state.bidSuccess == true)
            router.nextScreen(AuctionContract.AuctionBidConfirmation(state.id) as Serializable)
        if (state.error != null)
            viewModel.showErrorDialog(state.error!!)

    }
}
