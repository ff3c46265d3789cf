/*
 * Holds the details state for one auction id, built from three streams: the auction, the customer
 * id, and the comments on the auction's reward. Each value a stream emits is copied into the
 * state, and every subscription is added to disposables. The constructor starts the auction and
 * customer id streams, while comments are requested only once a reward code is known.
 */
package com.talronor.clm.mobile.auction.presentation

import android.app.Application
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class AuctionDetailsViewModel(val app: Application, val auctionId: String) : BaseViewModel<AuctionContract.AuctionDetailsViewState>(app),
    AuctionContract.AuctionDetailsViewModel {

    override fun getDefaultViewState() = AuctionContract.AuctionDetailsViewState()
    private val useCase: AuctionContract.AuctionUseCase = app.injector().instance()
    private val customerIdObservable = app.injector().instance<Observable<AuctionContract.AuctionCustomerId>>()

    init {
        useCase.getAuction(auctionId)
            .subscribeWith(ViewModelObserver(this, {
                // Comments are requested with the reward code of the emitted auction, and if that
                // auction has no reward, getComments does nothing.
                getComments(it.reward?.code)
                state = state.copy(auction = it)
            })).addTo(disposables)
        observeCustomerId()
    }

    private fun observeCustomerId() {
        customerIdObservable.subscribeWith(ViewModelObserver(this, {
            state = state.copy(customerId = it.customerId)
        })).addTo(disposables)
    }

    override fun refreshComments() {
        // The reward code comes from the stored auction, so nothing is reloaded before the first
        // auction emission or for an auction without a reward.
        state.auction.reward?.code?.let {
            getComments(it)
        }
    }

    override fun refreshAuction() {
        // Only asks the use case to update the auction, and this method sets no state itself.
        useCase.updateAuction(auctionId)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }


    private fun getComments(rewardId: String?) {
        rewardId?.let {
            // The reward code is passed to the injector as the argument for building that reward's
            // comment stream.
            app.injector().with(rewardId).instance<Observable<List<Comment>>>()
                .subscribeWith(ViewModelObserver(this, {
                    state = state.copy(rewardComment = it)
                })).addTo(disposables)
        }
    }
}
