/*
 * Connects the message details view to its view model. New view states are forwarded to the view
 * for rendering. A delete click is passed to the view model, and the resulting
 * MessageDeletedResult event comes back through handleSuccessEvent, which moves the router to the
 * previous screen.
 */
package com.talronor.clm.mobileapp.communication.presentation.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult

class MessageDetailsPresenter(
    val view: MessageBoardContract.MessageDetailsView,
    val router: Architecture.Router,
    viewModel: MessageBoardContract.MessageDetailsViewModel,
    uiEventHandler: Architecture.UiEventHandler)
    : BasePresenter<MessageBoardContract.MessageDetailsViewState, MessageBoardContract.MessageDetailsViewModel>(
        viewModel,
        uiEventHandler),
    MessageBoardContract.MessageDetailsPresenter {

    /**
     * Despite its name, this runs on ON_STOP. It hands the view model's langCode to the view,
     * whose updateSelectLanguage ignores the argument and asks the fragment to change its local
     * language.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onDestroy() {
        view.updateSelectLanguage(viewModel.langCode)
    }

    override fun onViewStateChanged(state: MessageBoardContract.MessageDetailsViewState) {
        // The base handling runs before the view draws the new state.
        super.onViewStateChanged(state)

        view.render(state)
    }

    override fun onDeleteClicked() {
        // Deletion is not awaited here. Success arrives later as a MessageDeletedResult event.
        viewModel.deleteMessage()
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        // Only a deletion result navigates back. Every other success result keeps the base
        // behaviour.
        when (successResult) {
            is MessageBoardContract.MessageDeletedResult -> {
                router.previousScreen()
            }
            else -> super.handleSuccessEvent(successResult)
        }
    }
}
