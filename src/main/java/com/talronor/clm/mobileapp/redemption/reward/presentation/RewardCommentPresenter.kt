/*
 * Connects the reward comment screen to its view model. Send taps pass the review on and disable
 * the send button, and text edits ask the view to recheck whether sending is allowed. Results from
 * the view model either close the screen or unlock the button, so after a send it stays disabled
 * until a CommentAddErrorResult re-enables it or a CommentAddSuccessResult leaves.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.CommentAddErrorResult
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.CommentAddSuccessResult
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardCommentViewState
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class RewardCommentPresenter(
    val view: RewardContract.RewardCommentView,
    val router: Architecture.Router,
    viewModel: RewardContract.RewardCommentViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<RewardCommentViewState, RewardContract.RewardCommentViewModel>(viewModel, uiEventHandler), RewardContract.RewardCommentPresenter {

    init {
        // Disabling right after handing off the review keeps a second tap from sending the same
        // review again while the first send is still pending.
        view.onSendReview().subscribe {
            viewModel.onSendReview(it)
            view.disableSendButton()
        }.addTo(disposables)

        view.onCommentTextChange().subscribeBy(
            onNext = {
                view.checkSendButtonEnabled()
            }
        ).addTo(disposables)
    }

    override fun onViewStateChanged(state: RewardCommentViewState) {
        super.onViewStateChanged(state)
        view.render(state)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        // Only a successful comment add has an effect here; any other success result is ignored.
        when (successResult) {
            is CommentAddSuccessResult -> {
                router.previousScreen()
            }
        }
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        when (errorResult) {
            is CommentAddErrorResult -> {
                view.enableSendButton()
            }
            else -> {
                super.handleErrorEvent(errorResult)
            }
        }
    }
}
