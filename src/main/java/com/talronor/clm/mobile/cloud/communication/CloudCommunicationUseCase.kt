/*
 * Changes how the communication use case counts messages: the count comes from the local store.
 * getLocalMessagesCount maps each list emitted by the repository's local messages to its size. It
 * then delivers that count on the main thread. Every constructor argument is also passed on to the
 * base CommunicationUseCase.
 */
package com.talronor.clm.mobile.cloud.communication

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.domain.CommunicationUseCase
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CloudCommunicationUseCase(private val repository: MessageBoardContract.CommunicationRepository,
                           private val errorHandler: Architecture.ErrorHandler,
                           private val synchronizationManager: DataSynchronizationContract.DataSynchronizationManager,
                           private val predicateFactory: PredicateFactory): CommunicationUseCase(repository, errorHandler, synchronizationManager, predicateFactory) {

    override fun getLocalMessagesCount(): Observable<Int>{
        // Each new emission of the local list gives a new count.
        return repository.getLocalMessages().map { it.size }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
