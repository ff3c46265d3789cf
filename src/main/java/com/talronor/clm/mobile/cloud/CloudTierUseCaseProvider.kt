/*
 * Builds a CloudTierUseCase for Kodein by resolving six collaborators by type and passing them as
 * named arguments: the tier repository, application state, error handler, synchronization manager,
 * scheduler applier and predicate factory.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.domain.CloudTierUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudTierUseCaseProvider : (NoArgBindingKodein) -> CloudTierUseCase {
    override fun invoke(kodein: NoArgBindingKodein): CloudTierUseCase =
        CloudTierUseCase(
            repository = with(kodein) { instance<TierContract.TierRepository>() },
            applicationState = with(kodein) { instance<ApplicationContract.ApplicationState>() },
            errorHandler = with(kodein) { instance<Architecture.ErrorHandler>() },
            synchronizationUseCase = with(kodein) { instance<DataSynchronizationContract.DataSynchronizationManager>() },
            schedulerApplier = with(kodein) { instance<Architecture.SchedulerApplier>() },
            predicateFactory = with(kodein) { instance<PredicateFactory>() }
        )
}
