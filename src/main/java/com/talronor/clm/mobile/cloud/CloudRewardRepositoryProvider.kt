/*
 * Builds a CloudRewardRepository for a no-argument Kodein binding, resolving all six constructor
 * dependencies from the container each time the binding calls it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.data.CloudRewardRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudRewardRepositoryProvider : (NoArgBindingKodein) -> CloudRewardRepository {

    override fun invoke(binding: NoArgBindingKodein): CloudRewardRepository {

        // Each argument's type comes from the constructor's parameter list, position by position.
        return CloudRewardRepository(
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance()
        )
    }
}
