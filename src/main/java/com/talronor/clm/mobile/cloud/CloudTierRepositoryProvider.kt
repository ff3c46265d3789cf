package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudTierRepository
import com.talronor.clm.mobile.cloud.member.data.CloudTierRestRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.member.data.TierRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Builds CloudTierRepository from both the shared TierRestRepository and the cloud-specific
 * CloudTierRestRepository, so both must be bound.
 */
internal object CloudTierRepositoryProvider : (NoArgBindingKodein) -> CloudTierRepository {
    /**
     * Each invocation constructs a new repository. Whether it is shared depends on how this
     * provider is bound.
     */
    override fun invoke(p1: NoArgBindingKodein): CloudTierRepository =
        CloudTierRepository(
            remoteRepository = with(p1) { instance<TierRestRepository>() },
            cloudRemoteRepository = with(p1) { instance<CloudTierRestRepository>() },
            tokenRepository = with(p1) { instance<Architecture.TokenRepository>() },
            schedulerApplier = with(p1) { instance<Architecture.SchedulerApplier>() },
            localRepository = with(p1) { instance<Architecture.LocalRepository>() },
            predicateFactory = with(p1) { instance<PredicateFactory>() }
        )
}
