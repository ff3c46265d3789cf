/*
 * Groups the cloud versions of the tier use case and repository contracts. Both expose the
 * progress tracker as an observable optional. The repository fetches it as a Single, while the use
 * case fetches it as a Completable and can update the dialog tracker.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.TierContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudTierContact {

    interface CloudTierUseCase : TierContract.TierUseCase {
        val progressTracker: Observable<ClmOptional<CloudTierProgressTracker>>
        fun fetchProgressTracker(): Completable
        fun updateShowDialogTracker()
    }

    interface CloudTierRepository : TierContract.TierRepository {
        val progressTracker: Observable<ClmOptional<CloudTierProgressTracker>>
        fun fetchProgressTracker(): Single<CloudTierProgressTracker>
    }
}
