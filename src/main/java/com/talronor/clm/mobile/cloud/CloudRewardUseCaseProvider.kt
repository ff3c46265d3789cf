/*
 * Supplies the cloud reward use case by resolving its nine collaborators from Kodein, each by an
 * untagged TypeReference declared below, and passing them in the constructor's order. Nothing is
 * cached here: every invoke builds a new use case. Whether the collaborators themselves are shared
 * depends on how they are bound.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.domain.CloudRewardUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudRewardUseCaseProvider : (NoArgBindingKodein) -> CloudRewardUseCase {

    override fun invoke(kodein: NoArgBindingKodein): CloudRewardUseCase {
        // The lookups run each time invoke is called, so a missing binding surfaces only when the
        // use case is requested, not when the container is built.
        return CloudRewardUseCase(
            kodein.kodein.Instance(ErrorHandlerTypeRef(), null),
            kodein.kodein.Instance(RewardsRepositoryTypeRef(), null),
            kodein.kodein.Instance(CurrencyUseCaseTypeRef(), null),
            kodein.kodein.Instance(ApplicationStateTypeRef(), null),
            kodein.kodein.Instance(SchedulersApplierTypeRef(), null),
            kodein.kodein.Instance(DataSynchronizationManagerTypeRef(), null),
            kodein.kodein.Instance(ClmDateFormatterTypeRef(), null),
            kodein.kodein.Instance(PredicateFactoryTypeRef(), null),
            kodein.kodein.Instance(CloudRepositoryTypeRef(), null)
        )
    }
}

class ErrorHandlerTypeRef : TypeReference<Architecture.ErrorHandler>()

class RewardsRepositoryTypeRef : TypeReference<RewardContract.RewardsRepository>()

class CurrencyUseCaseTypeRef : TypeReference<CurrencyContract.CurrencyUseCase>()

class ApplicationStateTypeRef : TypeReference<ApplicationContract.ApplicationState>()

class SchedulersApplierTypeRef : TypeReference<Architecture.SchedulerApplier>()

class DataSynchronizationManagerTypeRef : TypeReference<DataSynchronizationContract.DataSynchronizationManager>()

class ClmDateFormatterTypeRef : TypeReference<ClmDateFormatter>()

class PredicateFactoryTypeRef : TypeReference<PredicateFactory>()

/**
 * CloudContract is referenced without an import, so it is declared in this package.
 */
class CloudRepositoryTypeRef : TypeReference<CloudContract.CloudRepository>()
