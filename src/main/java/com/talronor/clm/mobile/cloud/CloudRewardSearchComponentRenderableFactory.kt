/*
 * Creates a CloudRewardSearchComponentRenderable from the CLMResourcesResolver and
 * ClmDateFormatter bound in Kodein.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardSearchComponentRenderable
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * As a two-argument function it suits a Kodein factory binding keyed by Context; each call builds
 * a new renderable, resolving both dependencies again.
 */
object CloudRewardSearchComponentRenderableFactory : (BindingKodein, Context) -> CloudRewardSearchComponentRenderable {
    // The context argument is part of the factory signature but not used
    override fun invoke(kodein: BindingKodein, context: Context): CloudRewardSearchComponentRenderable =
        CloudRewardSearchComponentRenderable(kodein.instance<CLMResourcesResolver>(), kodein.instance<ClmDateFormatter>())
}
