/*
 * Kodein binding function that builds RewardFilters from five dependencies resolved through the
 * injector.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardFilters
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RewardFiltersFactory : (NoArgBindingKodein) -> RewardFilters {
    /**
     * Each instance() call is typed by its matching constructor parameter, so adding or reordering
     * a parameter changes which bindings are looked up.
     */
    override fun invoke(kodein: NoArgBindingKodein) = RewardFilters(
            kodein.instance(),
            kodein.instance(),
            kodein.instance(),
            kodein.instance(),
            kodein.instance()
    )
}
