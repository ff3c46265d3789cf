/*
 * Kodein provider that creates a CloudDeliveryLocationSearchComponentRouteHandler wired to the
 * container's Router. It needs no caller argument, and each invoke constructs a new handler.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationSearchComponentRouteHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudDeliveryLocationSearchComponentRouteHandlerFactory :
    Function1<NoArgBindingKodein, CloudDeliveryLocationSearchComponentRouteHandler> {

    override fun invoke(provider: NoArgBindingKodein) =
        CloudDeliveryLocationSearchComponentRouteHandler(
            provider.kodein.Instance(RouterRef(), null)
        )

}
