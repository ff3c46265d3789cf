/*
 * Connects the message board's view, view model and router without keeping state of its own.
 * onViewStateChanged hands each state it receives straight to the view to render. A tap on a row
 * goes to the router, and a row action goes to the view model that BasePresenter holds.
 */
package com.talronor.clm.mobileapp.communication.presentation

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class MessageBoardPresenter(
    val view: MessageBoardContract.MessageBoardView,
    val router: Architecture.Router,
    viewModel: MessageBoardContract.MessageBoardViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<MessageBoardContract.MessageBoardViewState, MessageBoardContract.MessageBoardViewModel>(viewModel, uiEventHandler),
    MessageBoardContract.MessageBoardPresenter {

    override fun onViewStateChanged(state: MessageBoardContract.MessageBoardViewState) {
        view.render(state)
    }

    override fun onMessageClicked(message: Message) {
        // The route carries only the message's id, not the Message itself.
        router.nextScreen(MessageBoardContract.MessageBoardRoute.MessageDetailsRoute(message.id))
    }

    override fun onMarkAsReadClicked(message: Message) {
        // The view model runs both row actions, so the outcome shows up through the next view
        // state rather than here.
        viewModel.markAsRead(message)
    }

    override fun onDeleteClicked(message: Message) {
        viewModel.deleteMessage(message)
    }
}
