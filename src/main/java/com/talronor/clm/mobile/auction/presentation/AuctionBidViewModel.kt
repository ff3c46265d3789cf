/*
 * Loads one auction when constructed and maps it into the bid screen's view state, then lets the
 * screen reset or change the proposed bid. The load subscription is added to disposables.
 * clearPrice and changeBidPrice write bidPrice on the current state object in place instead of
 * going through copy.
 */
package com.talronor.clm.mobile.auction.presentation

import android.app.Application
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class AuctionBidViewModel(val app: Application, private val auctionId: String) : BaseViewModel<AuctionContract.AuctionBidViewState>(app),
    AuctionContract.AuctionBidViewModel {
    private val useCase = app.injector().instance<AuctionContract.AuctionUseCase>()

    init {
        // With a current max bid, the proposal is one step above it and the shown price is that
        // bid: a max bid of 100 and a step of 5 give bidPrice 105 and actualPrice 100. Without a
        // max bid, both are the opening price, and a null step counts as 0.
        useCase.getAuction(auctionId).subscribeWith(ViewModelObserver(this) { auction ->
            state = state.copy(
                title = auction.reward?.name ?: auction.name,
                bidPrice = if (auction.currentMaxBid != null) (auction.currentMaxBid ?: 0.0) + (auction.bidStep ?: 0.0) else auction.openingPrice,
                actualPrice = if (auction.currentMaxBid != null) (auction.currentMaxBid ?: 0.0) else auction.openingPrice,
                bidStep = auction.bidStep,
                isStartingPrice = auction.numberOfBidders == 0,
                imageId = auction.reward?.images?.getOrNull(0)?.imageId,
                id = auction.code,
                numberOfBidders =  auction.numberOfBidders
            )
        }).addTo(disposables)
    }

    override fun getAuctionId() = auctionId

    override fun getDefaultViewState(): AuctionContract.AuctionBidViewState
        = AuctionContract.AuctionBidViewState()

    override fun clearPrice() {
        state.bidPrice = 0.0
    }

    override fun changeBidPrice(price: Double) {
        if (price != state.bidPrice) state.bidPrice = price
    }
}
