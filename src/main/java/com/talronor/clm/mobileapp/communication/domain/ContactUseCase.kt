/*
 * Lets the contact screen read mobile content, send a case and fetch named content. Each call
 * wraps a repository call with the injected scheduler, error and sync-state transformers. Content
 * fetching turns a 404 into empty content and completes only after the repository's save callback
 * fires.
 */
package com.talronor.clm.mobileapp.communication.domain

import com.talronor.clm.mobileapp.communication.data.model.ContactDataContract
import com.talronor.clm.mobileapp.communication.data.model.MobileContent
import com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.UseCase

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.HttpException

class ContactUseCase(
        private val repository: ContactContract.ContactRepository,
        private val internetNetworkState: ApplicationContract.ApplicationState,
        private val errorHandler: Architecture.ErrorHandler,
        private val applicationState: ApplicationContract.ApplicationState,
        private val schedulerApplier: Architecture.SchedulerApplier
) :

        UseCase(schedulerApplier, internetNetworkState), ContactContract.ContactUseCase {
    override fun getMobileContents(): Observable<List<MobileContent>> = repository.getMobileContents()

    /**
     * Transformers apply in order: errors are handled first, then threading is set, and finally
     * the network-state transformer wraps the whole chain.
     */
    override fun sendCase(sendCaseRequest: ContactDataContract.Request.SendCaseRequest): Completable {
        return repository.sendCase(sendCaseRequest)
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(schedulerApplier.changeToForeground())
                .compose(schedulerApplier.startOnBackgroundCompletable())
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    /**
     * The fetch starts on a background scheduler and switches to the foreground before recovery
     * and saving, so the save runs on the foreground scheduler.
     */
    override fun fetchMobileContent(name: String): Completable {
        return repository.fetchMobileContent(name)
                .compose(schedulerApplier.startOnBackgroundSingle())
                .compose(schedulerApplier.changeToForegroundSingle())
                .onErrorReturn {
                    // Missing content (404) is stored as empty content
                    when (it) {
                        is HttpException -> {
                            if (it.code() == 404) {
                                MobileContentImpl()
                            } else {
                                // Rethrowing inside onErrorReturn sends the original error
                                // downstream to the error handler, so only a 404 is recovered.
                                throw it
                            }
                        }
                        else -> throw it
                    }
                }
                .flatMapCompletable { mobileContent ->
                    Completable.create { emitter ->
                        repository.save(mobileContent) {
                            // The Completable finishes only when the repository calls back; if the
                            // callback never runs, it never completes.
                            emitter.onComplete()
                        }
                    }
                }
                .compose(applicationState.handleOnSyncCompletable())
                .compose(errorHandler.handleErrorOnCompletable())
    }
}
