/*
 * Kodein binding function that constructs a RewardFilterProvider from two dependencies resolved
 * from the injector.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.domain.RewardFilterProvider
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RewardFilterProviderFactory : (NoArgBindingKodein) -> RewardFilterProvider {
    /**
     * Each instance() call takes its type from the constructor parameter it fills, so both
     * bindings must be registered or resolution fails.
     */
    override fun invoke(kodein: NoArgBindingKodein) = RewardFilterProvider(
            kodein.instance(),
            kodein.instance()
    )
}
