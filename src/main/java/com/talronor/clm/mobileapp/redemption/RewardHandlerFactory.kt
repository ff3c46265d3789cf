/*
 * Kodein binding function that ignores the injector and creates a new RewardHandler with no
 * arguments on each call.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.data.mappers.RewardHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object RewardHandlerFactory : (NoArgBindingKodein) -> RewardHandler {
    override fun invoke(kodein: NoArgBindingKodein) = RewardHandler()
}
