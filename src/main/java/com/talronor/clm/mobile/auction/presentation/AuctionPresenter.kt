/*
 * Connects the auction details view to navigation. Clicks from the view become router or navigator
 * calls, and every new view state is handed back to the view to render. The view model and UI
 * event handler go straight to BasePresenter and are not kept here.
 */
package com.talronor.clm.mobile.auction.presentation

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.AuctionContract.AuctionDetailsView
import com.talronor.clm.mobile.auction.AuctionContract.AuctionDetailsViewModel
import com.talronor.clm.mobile.auction.AuctionContract.AuctionDetailsViewState
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class AuctionPresenter(
    val view: AuctionDetailsView,
    val router: Architecture.Router,
    viewModel: AuctionDetailsViewModel,
    uiEventHandler: Architecture.UiEventHandler,
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>
) : BasePresenter<AuctionDetailsViewState, AuctionDetailsViewModel>(viewModel, uiEventHandler), AuctionContract.AuctionPresenter {

  override fun onExitClicked() {
    router.previousScreen()
  }

  /**
   * Opens the bid screen and passes the auction code along. The WITH option asks the navigator to
   * keep this screen on the backstack.
   */
  override fun onBidClicked(code: String) {
    navigator.navigate(
        Architecture.Navigator.NavigationScreen(AuctionBidScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH),
        code
    )
  }

  override fun onCommentClicked(code: String) {
  }

  /**
   * The view redraws from the whole state each time, so no diff is kept here.
   */
  override fun onViewStateChanged(state: AuctionDetailsViewState) {
    view.render(state)
  }


}
