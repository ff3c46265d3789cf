/*
 * Kodein binding function that builds a new RewardCategoryHandler with no arguments on each call,
 * without consulting the injector.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.data.mappers.RewardCategoryHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object RewardCategoryHandlerFactory :
    (NoArgBindingKodein) -> RewardCategoryHandler {
    override fun invoke(kodein: NoArgBindingKodein) = RewardCategoryHandler()
}
