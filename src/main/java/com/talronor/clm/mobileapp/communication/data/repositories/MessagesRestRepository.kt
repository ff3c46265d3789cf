/*
 * Forwards each message call to the Retrofit interface with the same arguments. The only change is
 * in the message list, where a null authorization becomes an empty string.
 */
package com.talronor.clm.mobileapp.communication.data.repositories

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.communication.data.model.MessagesCount
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The message endpoints through their Retrofit interface; a tenant may reach some of them at other
 * addresses by overriding.
 */
open class MessagesRestRepository(
    protected val retrofitRepository: MessagesRetrofitRepository
) : MessageBoardContract.MessageRestRepository {

    /**
     * Override members stay open, so a subclass can redirect any single endpoint.
     */
    override fun getMessagesCount(authorization: String, status: String): Single<MessagesCount> =
        retrofitRepository.getMessagesCount(authorization, status)

    /**
     * This is the only nullable authorization, and orEmpty turns null into an empty header value.
     */
    override fun getMessages(authorization: String?, statuses: String): Single<List<Message>> =
        retrofitRepository.getMessages(authorization.orEmpty(), statuses)

    /**
     * Passed through unchanged.
     */
    override fun getMessageDetails(authorization: String, id: Long): Single<Message> =
        retrofitRepository.getMessageDetails(authorization, id)

    /**
     * Passed through unchanged. The local status update is done by CommunicationRepository after
     * this completes.
     */
    override fun acknowledgeMessage(authorization: String, id: Long): Completable =
        retrofitRepository.acknowledgeMessage(authorization, id)

    /**
     * Passed through unchanged. CommunicationRepository removes the local copy only after this
     * completes.
     */
    override fun deleteMessage(authorization: String, id: Long): Completable =
        retrofitRepository.deleteMessage(authorization, id)
}
