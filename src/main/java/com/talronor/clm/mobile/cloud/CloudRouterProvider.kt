package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Passes the binding context straight to CloudRouter instead of resolving anything here.
 */
internal object CloudRouterProvider : (NoArgBindingKodein) -> CloudRouter {
    override fun invoke(singleton: NoArgBindingKodein): CloudRouter = CloudRouter(singleton)
}
