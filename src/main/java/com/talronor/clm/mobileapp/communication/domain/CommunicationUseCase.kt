/*
 * Gives the message board its message operations on top of the communication repository. Message
 * lists and counts are read from local storage as observables. Message details, the message list
 * and the unread count are fetched from the server; fetched data is saved locally on the Android
 * main thread. Remote calls pass through the error handler's transformer. updateMessages keeps
 * each message body that is already stored locally before it hands the remote list to the
 * repository for a combined delete-and-save.
 */
package com.talronor.clm.mobileapp.communication.domain

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.data.repository.filter.realm.RealmPredicateSort
import com.talronor.clm.mobileapp.core.data.repository.filter.realm.RealmPredicateSortMultiple

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

open class CommunicationUseCase(private val repository: MessageBoardContract.CommunicationRepository, private val errorHandler: Architecture.ErrorHandler, private val synchronizationManager: DataSynchronizationContract.DataSynchronizationManager, private val predicateFactory: PredicateFactory) : MessageBoardContract.UseCase {

    /**
     * Looks up the stored message by id and passes it to the deleteMessage(Message) overload; an
     * unknown id completes without error, so a repeated delete is harmless.
     */
    override fun deleteMessage(messageId: Long): Completable {
        return repository.getLocalMessage(messageId).flatMapCompletable { optional ->
            val message = optional.value
            if (message != null) {
                deleteMessage(message)
            } else {
                Completable.complete()
            }
        }
    }

    override fun getMessages(filterPredicate: Predicate?): Observable<List<Message>> {
        // Sort by send date unless the caller already supplied a sort
        val preparedFilter: Predicate = if (filterPredicate is RealmPredicateSort || filterPredicate is RealmPredicateSortMultiple) {
            filterPredicate
        } else {
            // Any other predicate, null included, is passed to predicateFactory.sort with send
            // date descending, so a plain filter such as a status check returns the newest
            // messages first.
            predicateFactory.sort(filterPredicate, Message.FIELD_SEND_DATE, Order.DESCENDING)
        }

        return repository.getLocalMessages(preparedFilter)
    }

    override fun markAsRead(message: Message): Completable = repository.markAsRead(message)
    /**
     * The fetched message goes through the error handler, then is saved on the main thread in
     * doOnSuccess before subscribers receive it.
     */
    override fun getMessageDetails(id: Long): Single<Message> {
        return repository
            .fetchMessageDetails(id)
            .compose(errorHandler.handleSingleError())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { message -> repository.save(message) }
    }

    /**
     * Wraps the single message in a list for the batch save; subscribeOn makes the save subscribe
     * on the main thread.
     */
    override fun saveMessage(message: Message): Completable {
        return repository
            .save(listOf(message))
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteMessage(message: Message): Completable = repository.deleteItem(message)
    /**
     * Requests only acknowledged and sent messages, lets the synchronization manager's transformer
     * for Message decide on the request, and discards the list at toCompletable, so callers only
     * learn success or failure.
     */
    override fun updateMessages(): Completable {
        return repository
            .getRemoteMessages(listOf(Message.STATUS_ACKNOWLEDGED, Message.STATUS_SENT))
            .compose(synchronizationManager.checkIfNeededSingle(Message::class.java, true))
            .compose(errorHandler.handleSingleError())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { messages ->
                // Keep locally stored message bodies, the remote list does not carry them
                messages.forEach { message ->
                    val localMessage = repository.getById(Message::class.java, message.id)

                    // A local body replaces the remote one only if it is non-empty; with no stored
                    // row or an empty stored body the remote value stays.
                    if (localMessage != null && localMessage.messageBody.isNotEmpty()) {
                        message.messageBody = localMessage.messageBody
                    }
                }

                // Keyed on Message.FIELD_ID as a long id; it receives the list after the bodies
                // are merged, so the merged bodies are what gets passed to storage.
                repository.deleteNotExistingInAndSave(
                        messages,
                        Message::class.java,
                        Message.FIELD_ID,
                        Architecture.IdFieldType.LONG
                )
            }
            .toCompletable()
    }

    /**
     * Asks the server for the count of messages in sent status and unwraps the count field to a
     * plain Int.
     */
    override fun getUnreadMessagesCount(): Single<Int>
        = repository.fetchMessagesCount(Message.STATUS_SENT)
            .map { messagesCount -> messagesCount.count }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Counts the locally stored messages in sent status; because it maps the local observable, a
     * new count is emitted whenever that query emits again.
     */
    override fun getLocalMessagesCount(): Observable<Int> {
        return repository.getLocalMessages(
                predicateFactory.equal(
                        Message.FIELD_STATUS,
                        Message.STATUS_SENT
                )
        )
                .map { it.size }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
