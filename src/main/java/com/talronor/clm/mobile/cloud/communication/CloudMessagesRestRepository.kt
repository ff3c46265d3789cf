/*
 * Adapts the cloud Retrofit endpoints to the base MessagesRestRepository. The count response is
 * rewrapped as a MessagesCount. A message fetch emits the results list of the returned
 * WrapperMessageImpl. The base retrofitRepository is only handed to the superclass.
 */
package com.talronor.clm.mobile.cloud.communication

import com.talronor.clm.mobile.cloud.core.WrapperMessageImpl
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.communication.data.model.MessagesCount
import com.talronor.clm.mobileapp.communication.data.repositories.MessagesRestRepository
import com.talronor.clm.mobileapp.communication.data.repositories.MessagesRetrofitRepository
import io.reactivex.Single

class CloudMessagesRestRepository(retrofitRepository: MessagesRetrofitRepository, private val cloudRetrofitRepository: CloudMessagesRetrofitRepository) : MessagesRestRepository(retrofitRepository) {

    override fun getMessagesCount(authorization: String, status: String): Single<MessagesCount> {
        return cloudRetrofitRepository.getMessageCount(authorization, status)
                .map {
                    MessagesCount(it.messagesCount)
                }
    }

    /**
     * statuses is not forwarded. The comma-joined value built in getRemoteMessages therefore has
     * no effect on this request.
     */
    override fun getMessages(authorization: String?, statuses: String): Single<List<Message>> {
        // Statuses are fixed by the cloud endpoint
        return cloudRetrofitRepository.getMessages(authorization)
                .map {
                    it.results
                }
    }
}
