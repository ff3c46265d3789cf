/*
 * Connects the basket comment view to its view model: each trimmed edit from the view becomes the
 * pending comment, and a send press saves it and goes back one screen. View states from the view
 * model go straight to the view to render.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation.comment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import io.reactivex.rxkotlin.addTo

class BasketCommentPresenter(
        val view: BasketContract.BasketCommentView,
        viewModel: BasketContract.BasketCommentViewModel,
        val router: Architecture.Router,
        uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<BasketContract.BasketCommentViewState, BasketContract.BasketCommentViewModel>(viewModel, uiEventHandler),
        BasketContract.BasketCommentPresenter {

    init {
        view.onSendCommentPressed()
                .subscribe {
                    viewModel.sendComment()
                    // Runs as soon as sendComment returns; it does not wait for the save to
                    // finish.
                    router.previousScreen()
                }
                .addTo(disposables)

        view.commentChanged()
                .subscribe { viewModel.newComment = it }
                .addTo(disposables)
    }

    override fun onViewStateChanged(state: BasketContract.BasketCommentViewState) {
        view.render(state)
    }
}
