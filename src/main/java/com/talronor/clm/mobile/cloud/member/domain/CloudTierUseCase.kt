/*
 * Extends the shared tier use case with cloud-only work: keeping a tier progress tracker and
 * refreshing the member's tiers. The cloud methods cast the injected repository to
 * CloudTierContact.CloudTierRepository, so the repository passed in must also implement it, or
 * those calls throw ClassCastException. fetchProgressTracker writes the tracker that
 * progressTracker then emits. updateShowDialogTracker later marks that stored tracker's dialog as
 * shown. updateCustomerTiers refreshes the tier list through saveTier.
 */
package com.talronor.clm.mobile.cloud.member.domain

import com.talronor.clm.mobile.cloud.member.data.CloudTier
import com.talronor.clm.mobile.cloud.member.data.CloudTierContact
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTracker
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.member.domain.TierUseCase
import io.reactivex.Completable
import io.reactivex.Observable

class CloudTierUseCase(
        repository: TierContract.TierRepository,
        applicationState: ApplicationContract.ApplicationState,
        errorHandler: Architecture.ErrorHandler,
        synchronizationUseCase : DataSynchronizationContract.DataSynchronizationManager,
        schedulerApplier: Architecture.SchedulerApplier,
    predicateFactory: PredicateFactory
) : TierUseCase(repository, applicationState, errorHandler, synchronizationUseCase, schedulerApplier, predicateFactory),
    CloudTierContact.CloudTierUseCase {


    /**
     * The stored tracker is read before the fetched one is saved over it. If it was false and the
     * fetched one is true, isDialogShown is cleared. If no tracker is stored yet, the first
     * comparison is null rather than false, so the flag is left as fetched.
     */
    override fun fetchProgressTracker(): Completable =
        (repository as CloudTierContact.CloudTierRepository).fetchProgressTracker()
            .compose(schedulerApplier.changeToForegroundSingle())
            .flatMapCompletable { tracker ->
                Completable.create { emitter ->
                    val trackInDb = repository.get(CloudTierProgressTracker::class.java)
                    // Show the dialog again when the member has just reached the highest tier
                    if (trackInDb?.currentTier?.isCurrentTierTheHighest == false && tracker.currentTier?.isCurrentTierTheHighest == true)
                        tracker.isDialogShown = false
                    // The Completable finishes only when the save callback runs; if the callback
                    // never fires, subscribers wait forever.
                    repository.save(tracker, { emitter.onComplete() })
                }
            }

    override val progressTracker: Observable<ClmOptional<CloudTierProgressTracker>>
        get() =
        (repository as CloudTierContact.CloudTierRepository).progressTracker

    /**
     * This changes the stored object in place inside a transaction. If no tracker has been saved
     * yet, nothing changes.
     */
    override fun updateShowDialogTracker() {
        repository.executeTransaction {
            val trackInDb = repository.get(CloudTierProgressTracker::class.java)
            trackInDb?.isDialogShown = true
        }
    }

    /**
     * Errors are passed to the error handler first, and only then does the sync-state handler wrap
     * the result.
     */
    override fun updateCustomerTiers(): Completable {
        return saveTier()
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(applicationState.handleOnSyncCompletable())
    }

    /**
     * Fetches the tiers with an empty string argument. If the list is empty or its first item is
     * null, it completes without saving anything.
     */
    fun saveTier(): Completable {
        return repository.fetchCustomerTiers("").compose(schedulerApplier.changeToForegroundSingle()).
        flatMapCompletable { listTiers ->
            if (listTiers.isNotEmpty() && listTiers[0] != null) {
                // Keep the locally stored "highest tier" flag on the freshly fetched tiers
                for (tier in listTiers)
                {
                    // A tier with no code is looked up under "". If no stored tier matches, the
                    // fetched tier's flag is set to null, not left as it was.
                    val ctr =  repository.getByCode(TierDataContract.Tier::class.java,
                        tier.code ?: "") as CloudTier?
                    (tier as CloudTier?)?.isCurrentTierTheHighest = ctr?.isCurrentTierTheHighest
                }
                Completable.create { emitter ->
                    repository.save(listTiers, { emitter.onComplete() })

                }
            } else Completable.complete()
        }
    }

}
