/*
 * Presenter for the bid screen. The view reports price edits and taps here, and the presenter
 * forwards them to the view model; each state change is rendered on the view. Confirming navigates
 * to the confirmation screen with title, price, id and image taken from the current state.
 */
package com.talronor.clm.mobile.auction.presentation

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class AuctionBidPresenter(
        val view: AuctionContract.AuctionBidView,
        viewModel: AuctionContract.AuctionBidViewModel,
        uiEventHandler: Architecture.UiEventHandler,
        val router: Architecture.Router
) : BasePresenter<AuctionContract.AuctionBidViewState, AuctionContract.AuctionBidViewModel>(viewModel, uiEventHandler), AuctionContract.AuctionBidPresenter {

    override fun onViewStateChanged(state: AuctionContract.AuctionBidViewState) {
        // The base presenter's handling runs before the view is redrawn.
        super.onViewStateChanged(state)
        view.render(state)
    }

    override fun onPriceChanged(price: Double) {
        viewModel.changeBidPrice(price)
    }

    override fun onDoneClicked() {
        router.nextScreen(AuctionContract.AuctionConfirmationView.Data(
                title = viewModel.getState().title,
                price = viewModel.getState().bidPrice,
                id = viewModel.getState().id,
                imageId = viewModel.getState().imageId
        ))
    }

    override fun onClearClicked() {
        viewModel.clearPrice()
    }
}
