/*
 * Keeps the state for commenting on one auction. On creation it loads the auction by id and the
 * customer name into state. On send it stamps that name onto the review and submits it under the
 * auction's reward code. It then posts a success or error event that the presenter reacts to.
 */
package com.talronor.clm.mobile.auction.presentation.comment

import android.app.Application
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.data.model.Request
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class AuctionCommentViewModel(app: Application, val auctionId: String):
        BaseViewModel<AuctionContract.AuctionCommentViewState>(app), AuctionContract.AuctionCommentViewModel {

    private val useCase: AuctionContract.AuctionUseCase = injector(app).instance()
    private val authorObservable: Observable<AuctionContract.AuctionCustomerName> = injector(app).instance()

    init {
        // Each emission copies the current state and changes only its own field, so the auction
        // and the author can arrive in either order.
        useCase.getAuction(auctionId).subscribeWith(ViewModelObserver(this) { setState(getState().copy(auction = it)) }).addTo(disposables)
        authorObservable.subscribeWith(ViewModelObserver(this) { setState(getState().copy(author = it.name)) }).addTo(disposables)
    }

    override fun getDefaultViewState() = AuctionContract.AuctionCommentViewState()

    override fun onSendReview(auctionReview: Request.AuctionReview) {
        // If no name has arrived yet, the author is whatever the default state holds.
        auctionReview.comment.author = getState().author

        // If the auction, its reward or the reward code is null, nothing is sent and no event is
        // posted.
        getState().auction?.reward?.code?.let { code ->
            useCase.sendReview(code, auctionReview).doOnError { postEvent(AuctionContract.AuctionCommentAddErrorResult(it)) }
                    .subscribeWith(ViewModelCompletableObserver(this, true) {
                        // This success event makes the presenter go back to the previous screen.
                        postEvent(AuctionContract.AuctionCommentAddSuccessResult())
                    }).addTo(disposables)
        }
    }
}
