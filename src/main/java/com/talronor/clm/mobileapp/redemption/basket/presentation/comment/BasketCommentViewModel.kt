/*
 * Holds the comment screen's state and the user's pending comment, seeding the state from the
 * comment passed in. When sendComment is called, it saves the pending comment through the basket
 * use case.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation.comment

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class BasketCommentViewModel(app: Application, val comment: String)
    : BaseViewModel<BasketContract.BasketCommentViewState>(app),
        BasketContract.BasketCommentViewModel {

    init {
        // Passes the given comment as the first positional property of the default state.
        state = state.copy(comment)
    }

    private val basketUseCase = (injector(app) as KodeinAwareBase).kodein
            .instance<BasketContract.BasketUseCase>()
    /**
     * Stays empty until the first user edit arrives, so sending untouched text saves an empty
     * string.
     */
    override var newComment: String = ""

    override fun getDefaultViewState(): BasketContract.BasketCommentViewState = BasketContract.BasketCommentViewState()

    override fun sendComment() {
        // The save's disposable is tied to this view model's disposables.
        basketUseCase.saveComment(newComment).subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
    }
}
