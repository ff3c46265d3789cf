/*
 * Fetches remote messages for the cloud variant. getRemoteMessages gets a token first, then calls
 * the remote repository on the io scheduler with the statuses joined by commas. The messages
 * arrive on the main thread with their status emptied. markAsRead makes no call and completes at
 * once. The token, local and remote repositories and the model handler go straight to the base
 * CommunicationRepository.
 */
package com.talronor.clm.mobile.cloud.communication

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.data.CommunicationRepository
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.TokenModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudCommunicationRepository(tokenRepository: Architecture.TokenRepository,
                              localRepository: Architecture.LocalRepository,
                              remoteRepository: MessageBoardContract.MessageRestRepository,
                              messageModelHandler: ModelHandler<Message>) : CommunicationRepository(tokenRepository, localRepository, remoteRepository, messageModelHandler) {


    override fun getRemoteMessages(statuses: List<String>): Single<List<Message>> {
        return tokenRepository.getToken()
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { tokenModel: TokenModel ->
                    remoteRepository.getMessages(tokenModel.token, statuses.joinTo(StringBuilder(), ",").toString())
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Clear the status of every fetched message
                    for (message in it) {
                        message.status = ""
                    }
                    // The fetched message objects are changed in place, and the same list is
                    // emitted.
                    it
                }
    }

    override fun markAsRead(item: Message): Completable{
        return Completable.complete()
    }
}
