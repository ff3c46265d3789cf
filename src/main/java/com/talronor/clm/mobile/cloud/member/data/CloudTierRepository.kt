/*
 * Tier repository for the cloud API that replaces the customer tier fetch and adds progress
 * tracking. Both fetches first get a token, switch to the IO scheduler and call
 * CloudTierRestRepository with that token. The progress tracker stream comes from the inherited
 * getObservable for CloudTierProgressTracker. fetchProgressTracker only returns the remote result
 * and does not store it itself.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.data.TierRepository
import com.talronor.clm.mobileapp.member.data.TierRestRepository
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CloudTierRepository(
    remoteRepository: TierRestRepository,
    val cloudRemoteRepository: CloudTierRestRepository,
    tokenRepository: Architecture.TokenRepository,
    schedulerApplier: Architecture.SchedulerApplier,
    localRepository: Architecture.LocalRepository,
    predicateFactory: PredicateFactory
) : TierRepository(
    remoteRepository,
    tokenRepository,
    schedulerApplier,
    localRepository,
    predicateFactory), CloudTierContact.CloudTierRepository {
    /**
     * Logs a marker before each progress tracker request, then returns the endpoint's tracker
     * unchanged.
     */
    override fun fetchProgressTracker(): Single<CloudTierProgressTracker> =
        tokenRepository
            .getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                ClmLogger.log("PROGRESS TRACKER TIERS")
                cloudRemoteRepository.getProgressTrackerTiers(it.token)
            }

    /**
     * Each read of this property calls getObservable again.
     */
    override val progressTracker: Observable<ClmOptional<CloudTierProgressTracker>>
        get() = getObservable(CloudTierProgressTracker::class.java)

    /**
     * The endpoint returns one tier. That tier is flagged as belonging to the customer and wrapped
     * in a one-element list to match the inherited list signature.
     */
    override fun fetchCustomerTiers(schemaCode: String): Single<List<TierDataContract.Tier>> =
        tokenRepository
            .getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                cloudRemoteRepository
                    .getCustomerTiers(it.token)
                    .map { tier ->
                        tier.belongsToCustomer = true
                        listOf(tier)
                    }
            }
}
