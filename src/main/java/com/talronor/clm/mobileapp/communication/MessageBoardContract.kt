package com.talronor.clm.mobileapp.communication

import com.talronor.clm.mobile.cloud.communication.CloudMessageImpl
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.communication.data.model.MessagesCount
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable

/**
 * The member's message board: the messages the programme sent, their details, reading
 * (acknowledging) and deleting them, and the count of unread ones.
 */
interface MessageBoardContract {

    interface MessageBoardView : Architecture.Screen<MessageBoardPresenter>, BaseView {
        fun render(state: MessageBoardViewState)
    }

    interface MessageBoardPresenter : Architecture.Presenter {
        fun onMessageClicked(message: Message)
        fun onMarkAsReadClicked(message: Message)
        fun onDeleteClicked(message: Message)
    }

    interface MessageBoardViewModel : Architecture.ViewModel<MessageBoardViewState> {
        fun markAsRead(message: Message)
        fun deleteMessage(message: Message)
    }

    data class MessageBoardViewState(val messages: List<Message> = emptyList())

    interface MessageDetailsView : Architecture.Screen<MessageDetailsPresenter>, BaseView {
        fun render(state: MessageDetailsViewState)
        fun updateSelectLanguage(langCode: String?)
    }

    interface MessageDetailsPresenter : Architecture.Presenter {
        fun onDeleteClicked()
    }

    interface MessageDetailsViewModel : Architecture.ViewModel<MessageDetailsViewState> {
        var langCode: String?
        fun deleteMessage()
    }

    /**
     * An empty message stands until the details are loaded.
     */
    data class MessageDetailsViewState(val messageDetails: Message = CloudMessageImpl())

    class MessageDeletedResult : SuccessResult()

    sealed class MessageBoardRoute : Serializable {
        class MessageDetailsRoute(val id: Long) : MessageBoardRoute()
    }

    interface UseCase {
        fun getMessages(filterPredicate: Predicate? = null): Observable<List<Message>>
        fun updateMessages(): Completable
        fun getMessageDetails(id: Long): Single<Message>
        fun saveMessage(message: Message): Completable
        fun markAsRead(message: Message): Completable
        fun deleteMessage(messageId: Long): Completable
        fun deleteMessage(message: Message): Completable
        /**
         * The number of unread messages as the server counts them.
         */
        fun getUnreadMessagesCount(): Single<Int>
        /**
         * The number of unread messages kept on the device, again on every change.
         */
        fun getLocalMessagesCount(): Observable<Int>
    }

    interface CommunicationRepository : Architecture.LocalRepository {
        fun getLocalMessages(predicate: Predicate? = null): Observable<List<Message>>
        fun getLocalMessage(messageId: Long): Single<ClmOptional<Message>>
        fun getRemoteMessages(statuses: List<String>): Single<List<Message>>
        fun fetchMessageDetails(id: Long): Single<Message>
        fun fetchMessagesCount(status: String): Single<MessagesCount>
        fun save(messages: List<Message>): Completable
        /**
         * Acknowledges the message on the server and keeps it as read.
         */
        fun markAsRead(item: Message): Completable
        /**
         * Deletes the message on the server and from the device.
         */
        fun deleteItem(item: Message): Completable
    }

    /**
     * The message endpoints; authorization is the whole Authorization header value.
     */
    interface MessageRestRepository {
        fun getMessagesCount(authorization: String, status: String): Single<MessagesCount>
        fun getMessages(authorization: String?, statuses: String): Single<List<Message>>
        fun getMessageDetails(authorization: String, id: Long): Single<Message>
        fun acknowledgeMessage(authorization: String, id: Long): Completable
        fun deleteMessage(authorization: String, id: Long): Completable
    }

    companion object {
        const val MESSAGE_BOARD_TAG = "MESSAGE_BOARD_TAG"
        /**
         * Tag of the (NotificationTokenBody) -> Completable that sends the push token with the
         * member's profile.
         */
        const val EDIT_CUSTOMER = "EDIT_CUSTOMER"
    }
}
