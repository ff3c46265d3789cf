/*
 * Binding function that builds a fresh CloudDeliveryLocationHandler on every invocation and uses
 * nothing from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudDeliveryLocationHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudDeliveryLocationHandlerBinding :
    Function1<NoArgBindingKodein, CloudDeliveryLocationHandler> by ({
        CloudDeliveryLocationHandler()
    })
