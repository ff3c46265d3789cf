/*
 * Handles the member's messages. Local reads go straight to localRepository, and every server call
 * first gets the member's token and passes its token string as the authorization. Work after the
 * token moves to the io scheduler. getRemoteMessages, markAsRead and deleteItem then return to the
 * Android main thread, while fetchMessageDetails and fetchMessagesCount stay on io. markAsRead and
 * deleteItem change the local store only after the server call completes, so a failed call leaves
 * the device copy as it was.
 */
package com.talronor.clm.mobileapp.communication.data

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.communication.data.model.MessagesCount
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The member's messages on the server (with the member's token) and on the device; the other local
 * store calls go to localRepository.
 */
open class CommunicationRepository(
    protected val tokenRepository: Architecture.TokenRepository,
    protected val localRepository: Architecture.LocalRepository,
    protected val remoteRepository: MessageBoardContract.MessageRestRepository,
    protected val messageModelHandler: ModelHandler<Message>
) : MessageBoardContract.CommunicationRepository, Architecture.LocalRepository by localRepository {

    /**
     * The predicate is passed through, including null.
     */
    override fun getLocalMessages(predicate: Predicate?): Observable<List<Message>> =
        localRepository.getObservableList(Message::class.java, predicate)

    /**
     * The lookup runs only when the Single is subscribed, and its result, which may be null, goes
     * into ClmOptional.of.
     */
    override fun getLocalMessage(messageId: Long): Single<ClmOptional<Message>> =
        Single.fromCallable { ClmOptional.of(localRepository.getCopyById(Message::class.java, messageId)) }

    /**
     * The statuses go as one comma-separated value.
     */
    override fun getRemoteMessages(statuses: List<String>): Single<List<Message>> =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.getMessages(it.token, statuses.joinToString(",")) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike getRemoteMessages, the result is still delivered on the io scheduler.
     */
    override fun fetchMessageDetails(id: Long): Single<Message> =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.getMessageDetails(it.token, id) }

    /**
     * The result is still delivered on the io scheduler.
     */
    override fun fetchMessagesCount(status: String): Single<MessagesCount> =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.getMessagesCount(it.token, status) }

    /**
     * Nothing is saved until the Completable is subscribed.
     */
    override fun save(messages: List<Message>): Completable =
        Completable.fromAction { localRepository.save(messages) }

    /**
     * For example, a stored message with status STATUS_SENT becomes STATUS_ACKNOWLEDGED only after
     * the acknowledge call succeeds.
     */
    override fun markAsRead(item: Message): Completable =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.acknowledgeMessage(it.token, item.id) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The change is made on a stored copy looked up by id, not on the passed item. If
                // no copy is stored, nothing is written.
                localRepository.getCopyById(Message::class.java, item.id)?.let { stored ->
                    stored.status = Message.STATUS_ACKNOWLEDGED
                    // Saving the changed copy is what makes local observers see the new status.
                    localRepository.save(stored)
                }
            }

    /**
     * The local delete runs on the main thread, only after the server delete completes, and uses
     * the passed object.
     */
    override fun deleteItem(item: Message): Completable =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.deleteMessage(it.token, item.id) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { localRepository.delete(item) }
}
