/*
 * Presenter for the auction details screen. It forwards lifecycle starts and user clicks to the
 * view model or to the router, and passes each new view state to the view to render. Navigation
 * goes through the router, using routes that carry the code the view supplies.
 */
package com.talronor.clm.mobile.auction.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class AuctionDetailsPresenter(
    val view: AuctionContract.AuctionDetailsView,
    val router: Architecture.Router,
    viewModel: AuctionContract.AuctionDetailsViewModel,
    uiEventHandler: Architecture.UiEventHandler,
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>
) : BasePresenter<AuctionContract.AuctionDetailsViewState, AuctionContract.AuctionDetailsViewModel>(viewModel, uiEventHandler),
    AuctionContract.AuctionPresenter {

    /**
     * Each start of the observed lifecycle reloads both the auction and its comments, so the
     * screen shows fresh data when the user returns to it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        viewModel.refreshAuction()
        viewModel.refreshComments()
    }

    override fun onExitClicked() {
        router.previousScreen()
    }

    override fun onCommentClicked(code: String) {
        router.nextScreen(AuctionContract.AuctionDetailsRoute.CommentAuctionDetailsRoute(code))
    }

    override fun onBidClicked(code: String) {
        router.nextScreen(AuctionContract.AuctionDetailsRoute.BidAuctionDetailsRoute(code))
    }

    override fun onViewStateChanged(state: AuctionContract.AuctionDetailsViewState) {
        view.render(state)
    }

}
