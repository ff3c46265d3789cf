/*
 * Holds the message board's state. When the view model is built, it subscribes to the stored
 * messages, copying each emitted list into the state, and starts a refresh. Marking as read and
 * deleting run through the same use case. Every subscription is added to the base class's
 * disposables.
 */
package com.talronor.clm.mobileapp.communication.presentation

import android.app.Application
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

/**
 * The messages kept on the device, newest first, refreshed from the server when the board opens.
 */
class MessageBoardViewModel(app: Application) : BaseViewModel<MessageBoardContract.MessageBoardViewState>(app),
    MessageBoardContract.MessageBoardViewModel {

    /**
     * Resolved from the application's injector. This property is declared above init because
     * Kotlin runs initialisers and init blocks in textual order.
     */
    private val useCase: MessageBoardContract.UseCase = app.injector().instance()

    override fun getDefaultViewState() = MessageBoardContract.MessageBoardViewState()

    init {
        // Each emitted list replaces only the messages, because copy keeps the state's other
        // fields.
        useCase.getMessages()
            .subscribeWith(ViewModelObserver(this) { messages -> state = state.copy(messages = messages) })
            .addTo(disposables)
        // Nothing here reads a result from the refresh; its outcome goes only to its observer.
        useCase.updateMessages()
            .subscribeWith(ViewModelCompletableObserver(this, true))
            .addTo(disposables)
    }

    override fun markAsRead(message: Message) {
        // The view model itself leaves the state unchanged here. The observer gets false as its
        // flag, where the refresh and delete pass true.
        useCase.markAsRead(message)
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)
    }

    override fun deleteMessage(message: Message) {
        useCase.deleteMessage(message)
            .subscribeWith(ViewModelCompletableObserver(this, true))
            .addTo(disposables)
    }
}
