/*
 * Kodein factory that builds a CloudUiEventHandler for a given custom view from three lookups: a
 * UI event resolver, the router and the cloud repository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.error.CloudUiEventHandler
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudUiEventHandlerFactory: (BindingKodein, Architecture.CustomView) -> CloudUiEventHandler {

    /**
     * Only the resolver lookup passes the view as its factory argument through with(view), and the
     * other two lookups take no argument.
     */
    override fun invoke(kodein: BindingKodein, view: Architecture.CustomView): CloudUiEventHandler = CloudUiEventHandler(
            kodein.with(view).instance<Architecture.UiEventResolver>(),
            kodein.instance<Architecture.Router>(),
            kodein.instance<CloudContract.CloudRepository>()
    )
}
