/*
 * Shows one auction on a details screen, looked up by the id it is constructed with. On
 * construction it starts an update request for that auction and subscribes to the auction stream,
 * copying each emitted Auction into the view state. Both subscriptions go into disposables. The
 * state starts as the default AuctionDetailsViewState from getDefaultViewState.
 */
package com.talronor.clm.mobile.auction.presentation

import android.app.Application
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AuctionViewModel(val app: Application, val auctionId : String) : BaseViewModel<AuctionContract.AuctionDetailsViewState>(app), AuctionContract.AuctionDetailsViewModel {
    /**
     * Declared above the init block, so it is already set when init runs, because Kotlin runs
     * property initializers and init blocks in the order they are written.
     */
    private val useCase: AuctionContract.AuctionUseCase = injector(app).instance()

    override fun getDefaultViewState(): AuctionContract.AuctionDetailsViewState {
        return AuctionContract.AuctionDetailsViewState()
    }

    init{

        // Errors and completion of the update are ignored
        useCase.updateAuction(auctionId)
            .subscribeBy(
            {},
            {}).addTo(disposables)


        // Each emission replaces only the auction field through copy and keeps the rest of the
        // state. Errors are dropped, so the last auction shown stays in the state.
        useCase.getAuction(auctionId)
            .subscribeBy(
                onNext = { auction: Auction ->
                    setState(state.copy(auction = auction))
                },
                onError = {}).addTo(disposables)
    }

    override fun refreshAuction() {
    }

    override fun refreshComments() {
    }
}
