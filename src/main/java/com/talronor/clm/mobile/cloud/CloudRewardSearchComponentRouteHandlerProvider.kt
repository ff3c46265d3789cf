/*
 * Creates a CloudRewardSearchComponentRouteHandler wired to the Architecture.Router bound in
 * Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardSearchComponentRouteHandler
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudRewardSearchComponentRouteHandlerProvider : (NoArgBindingKodein) -> CloudRewardSearchComponentRouteHandler{
    /**
     * The router is resolved at each call, so every handler gets whatever Router binding is
     * current.
     */
    override fun invoke(kodein: NoArgBindingKodein): CloudRewardSearchComponentRouteHandler =
        CloudRewardSearchComponentRouteHandler(kodein.instance<Architecture.Router>())
}
