/*
 * Refreshes virtual cards by fetching identifiers, keeping only the active ones and saving them
 * through deleteNotExistingInAndSave, keyed by the string identifier-number field. The resulting
 * Completable then passes through the synchronization check, the shared error handler and the
 * sync-state handler, in that order.
 */
package com.talronor.clm.mobile.cloud.fulfilllment

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.domain.FulfillmentUseCase

import io.reactivex.Completable

class CloudFulfillmentUseCase(errorHandler: Architecture.ErrorHandler,
                              repository: FulfillmentContract.FulFillmentRepository,
                              schedulerApplier: Architecture.SchedulerApplier,
                              applicationState: ApplicationContract.ApplicationState,
                              synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager):
        FulfillmentUseCase(errorHandler, repository, schedulerApplier, applicationState, synchronizationUseCase) {


    override fun updateVirtualCards(forced: Boolean): Completable =
        repository.fetchIdentifiers()
            .map { it.filter { it.status == Identifier.STATUS_ACTIVE } }
            .map{
                ClmLogger.log("Virtual card update")
                (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(it, Identifier::class.java, Identifier.FIELD_IDENTIFIERNO, Architecture.IdFieldType.STRING)
                it
            }.toCompletable()
            .compose(synchronizationUseCase.checkIfNeeded(Identifier::class.java, true))
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(applicationState.handleOnSyncCompletable())
}
