/*
 * Creates a CloudRewardsWithSuppliersMerger from three dependencies resolved from the provider's
 * Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudRewardsWithSuppliersMerger
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object RewardsMergerBinding : (NoArgBindingKodein) -> CloudRewardsWithSuppliersMerger {
    override fun invoke(provider: NoArgBindingKodein): CloudRewardsWithSuppliersMerger {
        // The arguments are positional and must follow the constructor's order: cloud use case,
        // predicate factory, cloud repository.
        return CloudRewardsWithSuppliersMerger(
                provider.kodein.Instance(CloudUseCaseToken()),
                provider.kodein.Instance(PredicateFactoryToken()),
                provider.kodein.Instance(CloudRepositoryToken())
        )
    }
}
