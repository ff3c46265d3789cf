/*
 * Kodein factory that takes an Android Context and builds a RewardSearchComponentRenderable from
 * two injected dependencies. The passed context is not used.
 */
package com.talronor.clm.mobileapp.redemption

import android.content.Context
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardSearchComponentRenderable
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

internal object RewardSearchComponentRenderableFactory : (BindingKodein, Context) -> RewardSearchComponentRenderable {
    /**
     * Each instance() call takes its type from the constructor parameter it fills.
     */
    override fun invoke(kodein: BindingKodein, androidContext: Context) =
        RewardSearchComponentRenderable(kodein.instance(), kodein.instance())
}
