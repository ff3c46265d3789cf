/*
 * Connects the auction comment view to its view model and router. A send tap passes the review to
 * the view model and locks the send button, text edits switch the button on or off, and every new
 * state is rendered. A successful comment add returns to the previous screen, and a failed one
 * unlocks sending again.
 */
package com.talronor.clm.mobile.auction.presentation.comment

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AuctionCommentPresenter(val view: AuctionContract.AuctionCommentView, val router: Architecture.Router,
                              viewModel: AuctionContract.AuctionCommentViewModel, uiEventHandler: Architecture.UiEventHandler):
        BasePresenter<AuctionContract.AuctionCommentViewState, AuctionContract.AuctionCommentViewModel>(viewModel, uiEventHandler),
        AuctionContract.AuctionCommentPresenter {

    /**
     * Both subscriptions are kept in disposables, shared with BasePresenter.
     */
    init {
        view.onSendReview()
                .subscribe {
                    viewModel.onSendReview(it)
                    // The button stays off until an AuctionCommentAddErrorResult turns it back on
                    // or success leaves the screen.
                    view.disableSendButton()
                }
                .addTo(disposables)

        // Null, empty or whitespace-only text such as "  " disables sending; any other text
        // enables it.
        view.onCommentTextChange().subscribeBy { if(!it.isNullOrBlank()) view.enableSendButton() else view.disableSendButton() }
                .addTo(disposables)
    }

    override fun onViewStateChanged(state: AuctionContract.AuctionCommentViewState) {
        super.onViewStateChanged(state)
        // Rendering runs after the base class has handled the new state.
        view.render(state)
    }

    /**
     * Only a comment-add success changes screens here; any other result goes to the base handling.
     */
    override fun handleSuccessEvent(successResult: SuccessResult) {
        when (successResult) {
            is AuctionContract.AuctionCommentAddSuccessResult -> router.previousScreen()
            else -> super.handleSuccessEvent(successResult)
        }
    }

    /**
     * A failed add re-enables sending so the review can be sent again.
     */
    override fun handleErrorEvent(errorResult: ErrorResult) {
        when (errorResult) {
            is AuctionContract.AuctionCommentAddErrorResult -> view.enableSendButton()
            else -> super.handleErrorEvent(errorResult)
        }
    }
}
