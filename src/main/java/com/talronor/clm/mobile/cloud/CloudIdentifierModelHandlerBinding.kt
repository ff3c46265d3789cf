/*
 * Provides a Kodein no-argument binding returning a new CloudIdentifierModelHandler on each call,
 * with the context argument left unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudIdentifierModelHandlerBinding : (NoArgBindingKodein) -> CloudIdentifierModelHandler {
    override fun invoke(kodein: NoArgBindingKodein) = CloudIdentifierModelHandler()
}
