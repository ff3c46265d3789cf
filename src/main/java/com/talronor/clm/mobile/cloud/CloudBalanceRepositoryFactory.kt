/*
 * Builds a CloudBalanceRepository by resolving five dependencies from Kodein and passing them to
 * its constructor.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.CloudBalanceRepository
import com.talronor.clm.mobile.cloud.balance.data.CloudBalanceRestRepository
import com.talronor.clm.mobileapp.balance.data.BalanceRestRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Because it implements the function type, this stateless object can serve as the provider of a
 * Kodein binding, and each invoke call constructs a new repository.
 */
internal object CloudBalanceRepositoryFactory : (NoArgBindingKodein) -> CloudBalanceRepository {
    override fun invoke(kodein: NoArgBindingKodein): CloudBalanceRepository {
        // The arguments are positional, so their order must match the constructor's parameters,
        // and any type without a binding makes the lookup fail at run time.
        return CloudBalanceRepository(
            kodein.instance<Architecture.LocalRepository>(),
            kodein.instance<Architecture.TokenRepository>(),
            kodein.instance<BalanceRestRepository>(),
            kodein.instance<CloudBalanceRestRepository>(),
            kodein.instance<PredicateFactory>()
        )
    }
}
