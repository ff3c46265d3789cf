/*
 * Assembles the tier repository from a REST client, a token store, a scheduler applier, local
 * storage and a predicate factory. Each of these is looked up in the Kodein container.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.data.TierRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TierRepositoryProvider : (NoArgBindingKodein) -> TierRepository
{
    // The arguments are positional and must follow the order of TierRepository's constructor
    // parameters.
    override operator fun invoke(provider: NoArgBindingKodein): TierRepository =
        TierRepository(
            provider.kodein.Instance(TierRestRepositoryTypeReference()),
            provider.kodein.Instance(TokenRepositoryTypeReference()),
            provider.kodein.Instance(SchedulerApplierTypeReference()),
            provider.kodein.Instance(LocalRepositoryTypeReference()),
            provider.kodein.Instance(PredicateFactoryTypeReference())
        )
}
