/*
 * Refreshes the locally stored virtual cards and passes read and add-to-wallet calls through to
 * the repository. updateVirtualCards fetches identifiers, keeps the active ones and replaces the
 * local set with them. It then asks for each one whether its card is in the wallet and writes that
 * flag onto the stored copy. The resulting Completable is wrapped by the synchronization check,
 * the error handler and the sync-state transformer, in that order.
 */
package com.talronor.clm.mobileapp.fulfillment.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.talronor.clm.mobileapp.fulfillment.data.model.CardInWallet
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.data.model.JWTResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

open class FulfillmentUseCase(
    protected val errorHandler: Architecture.ErrorHandler,
    protected val repository: FulfillmentContract.FulFillmentRepository,
    schedulerApplier: Architecture.SchedulerApplier,
    protected val applicationState: ApplicationContract.ApplicationState,
    protected val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager
) : UseCase(schedulerApplier, applicationState), FulfillmentContract.FulfillmentUseCase {


    /**
     * forced reaches only synchronizationUseCase.checkIfNeeded, which decides what it changes.
     */
    override fun updateVirtualCards(forced: Boolean): Completable {
        // The repository must also implement Architecture.LocalRepository, because both casts in
        // this chain would throw otherwise.
        return repository.fetchIdentifiers()
            .map { identifiers ->
                identifiers.filter { it.status == Identifier.STATUS_ACTIVE }
            }
            .doOnSuccess { identifiers ->
                (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(
                    identifiers,
                    Identifier::class.java,
                    Identifier.FIELD_ID,
                    Architecture.IdFieldType.LONG,
                )
            }
            .toObservable()
            .flatMapIterable { it }
            .flatMap { identifier ->
                repository.isCardInWallet(identifier.identifierNo.toLong())
                    .map { isInWallet: CardInWallet ->
                        val obj = repository.getCopyById(Identifier::class.java, identifier.id )
                        // The stored copy is read again after the delete-and-save so the flag
                        // lands on the persisted record. If no copy exists, nothing is saved, but
                        // the wallet status is still emitted.
                        if (obj != null) {
                            (repository as Architecture.LocalRepository).save(obj.also {

                                it.isInWallet = isInWallet.status
                            })
                            ClmLogger.log("Virtual card saved = " + isInWallet.status)
                        }
                        isInWallet
                    }
                    .doOnError {
                        // A failed wallet check is only logged here. The error still propagates,
                        // ends the whole flatMap and reaches the error handler.
                        ClmLogger.log("Error saving virtual card")
                    }
            }
            .toList()
            .map { it }
            .flatMapCompletable {
                // The collected wallet results are dropped, since only completion or an error
                // matters downstream.
                Completable.complete()
            }
            .compose(synchronizationUseCase.checkIfNeeded(Identifier::class.java, forced))
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(applicationState.handleOnSyncCompletable())
    }

    override fun getVirtualCards(): Observable<List<Identifier>> {
        // Returns the stored identifiers as they are, so callers see what the last
        // updateVirtualCards saved.
        return repository.getIdentifiers()
    }

    override fun addCardToWallet(identifierNo: String): Single<JWTResponse> {
        return repository.addCardToWallet(identifierNo)
    }
}
