/*
 * Presenter for the auctions list. It passes each new list state to the view and turns a selected
 * auction code into a navigation step.
 */
package com.talronor.clm.mobile.auction.presentation

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class AuctionListPresenter(
    val view: AuctionContract.AuctionsListView,
    val router: Architecture.Router,
    viewModel: AuctionContract.AuctionsListViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<AuctionContract.AuctionsListViewState, AuctionContract.AuctionsListViewModel>(
    viewModel,
    uiEventHandler
),
    AuctionContract.AuctionsListPresenter {

    override fun goToAuctionDetails(auctionCode: String) {
        // The chosen code is wrapped in the route that opens auction details from rewards.
        router.nextScreen(AuctionContract.AuctionRouteFromRewards(auctionCode))
    }

    override fun onViewStateChanged(state: AuctionContract.AuctionsListViewState) {
        view.render(state)
    }

}
