/*
 * Wraps the three repository calls for the customer photo in shared RxJava transformers. Each
 * stream goes first through the error handler, then through the two scheduler transformers, and
 * the two Completable writes also go through the network-state transformer. Each compose wraps the
 * stream built so far, so the order of the calls sets the order in which the transformers apply.
 * Callers get a Single of the raw OkHttp Response or a Completable and subscribe to it themselves.
 */
package com.talronor.clm.mobileapp.media.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.media.MediaContract
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.Response

class MediaUseCase(
        private val errorHandler: Architecture.ErrorHandler,
        private val repository: MediaContract.MediaRepository,
        private val internetNetworkState: ApplicationContract.ApplicationState,
        private val schedulerApplier: Architecture.SchedulerApplier

) : UseCase(schedulerApplier, internetNetworkState), MediaContract.MediaUseCase {

    /**
     * Unlike the two writes below, this read does not pass through handleOnSyncCompletable, which
     * only accepts a Completable.
     */
    override fun getCustomerPhoto(): Single<Response> {
        return repository.getCustomerPhoto()
                .compose(errorHandler.handleSingleError())
                .compose(schedulerApplier.changeToForegroundSingle())
                .compose(schedulerApplier.startOnBackgroundSingle())
    }

    override fun updateCustomerPhoto(avatar: MultipartBody.Part): Completable {

        return repository.updateCustomerPhoto(avatar)
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(schedulerApplier.changeToForeground())
                .compose(schedulerApplier.startOnBackgroundCompletable())
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    override fun deleteCustomerPhoto(): Completable {
        return repository.deleteCustomerPhoto()
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(schedulerApplier.changeToForeground())
                .compose(schedulerApplier.startOnBackgroundCompletable())
                .compose(internetNetworkState.handleOnSyncCompletable())
    }
}
