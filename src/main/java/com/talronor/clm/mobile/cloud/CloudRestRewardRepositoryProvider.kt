/*
 * Builds the concrete CloudRestRewardRepositoryImpl for a no-argument Kodein binding, resolving
 * its two constructor dependencies from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.data.CloudRestRewardRepositoryImpl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudRestRewardRepositoryProvider : (NoArgBindingKodein) -> CloudRestRewardRepositoryImpl {

    override fun invoke(binding: NoArgBindingKodein): CloudRestRewardRepositoryImpl {

        // Both argument types are inferred from the constructor's parameters.
        return CloudRestRewardRepositoryImpl(
            binding.instance(),
            binding.instance()
        )
    }
}
