/*
 * Loads one message, chosen by the id given at construction, into the view state as soon as it is
 * created. If the loaded message is not yet acknowledged, it is marked as read immediately.
 * Deletion uses the same id and signals completion with a MessageDeletedResult event, which the
 * presenter handles. The language code is read once from local preferences.
 */
package com.talronor.clm.mobileapp.communication.presentation.details

import android.app.Application
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class MessageDetailsViewModel(
    app: Application,
    private val messageId: Long
) : BaseViewModel<MessageBoardContract.MessageDetailsViewState>(app), MessageBoardContract.MessageDetailsViewModel {

    private val useCase: MessageBoardContract.UseCase = app.injector().instance()

    val parametersUseCase: ParametersContract.ParametersUseCase = app.injector().instance()

    /**
     * Read once during construction, so a later change to the preference is not seen by this
     * instance.
     */
    override var langCode: String? = parametersUseCase.getLocalPreference("LANGUAGE_CODE")

    override fun getDefaultViewState() = MessageBoardContract.MessageDetailsViewState()

    init {
        // Example: a message with any status other than STATUS_ACKNOWLEDGED is stored in state and
        // then passed to markAsRead. An acknowledged message is only stored.
        useCase.getMessageDetails(messageId)
            .subscribeWith(ViewModelSingleObserver(this, true) {
                state = state.copy(
                    messageDetails = it
                )
                if (it.status != Message.STATUS_ACKNOWLEDGED)
                    markAsRead(it)
            })
            .addTo(disposables)
    }

    private fun markAsRead(message: Message) {
        // The state is not updated after marking, so the messageDetails already in state keep the
        // status they were loaded with.
        useCase.markAsRead(message)
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)
    }

    override fun deleteMessage(){
        // Deletes by the constructor's messageId, not by the message held in state, so it can run
        // before the details have loaded.
        useCase.deleteMessage(messageId)
            .subscribeWith(ViewModelCompletableObserver(this, true) {
                postEvent(MessageBoardContract.MessageDeletedResult())
            })
            .addTo(disposables)
    }
}
