/*
 * Kodein binding function that exposes the injector's existing ModelHandler<Reward> binding under
 * this function type.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RewardModelHandlerProvider : (NoArgBindingKodein) -> ModelHandler<Reward> {
    /**
     * The explicit return type fixes the generic type that instance() resolves; without it the
     * lookup type could not be inferred.
     */
    override fun invoke(kodein: NoArgBindingKodein)
            : ModelHandler<Reward> = kodein.instance()
}
