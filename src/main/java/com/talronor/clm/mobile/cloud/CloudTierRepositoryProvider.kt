/*
 * Builds a CloudTierRepository for Kodein by resolving its six collaborators by type: the general
 * and cloud tier REST clients, a token repository, a scheduler applier, a local repository and a
 * predicate factory.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudTierRepository
import com.talronor.clm.mobile.cloud.member.data.CloudTierRestRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.member.data.TierRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudTierRepositoryProvider : (NoArgBindingKodein) -> CloudTierRepository {
    override fun invoke(kodein: NoArgBindingKodein): CloudTierRepository =
        CloudTierRepository(
            remoteRepository = with(kodein) { instance<TierRestRepository>() },
            cloudRemoteRepository = with(kodein) { instance<CloudTierRestRepository>() },
            tokenRepository = with(kodein) { instance<Architecture.TokenRepository>() },
            schedulerApplier = with(kodein) { instance<Architecture.SchedulerApplier>() },
            localRepository = with(kodein) { instance<Architecture.LocalRepository>() },
            predicateFactory = with(kodein) { instance<PredicateFactory>() }
        )
}
