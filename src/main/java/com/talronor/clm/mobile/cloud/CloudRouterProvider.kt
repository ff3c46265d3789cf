package com.talronor.clm.mobile.cloud

import android.app.Application
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Gives CloudRouter the application's container: the router looks things up for as long as the app runs, and through
 * the binding context each of those look-ups would count as part of the chain the router was first built in.
 */
internal object CloudRouterProvider : (NoArgBindingKodein) -> CloudRouter {
    override fun invoke(singleton: NoArgBindingKodein): CloudRouter = CloudRouter(injector(singleton.instance<Application>()))
}
