/*
 * Provides a Kodein no-argument binding returning a new CloudLocationModelHandler on each call,
 * with the context argument left unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudLocationModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudLocationModelHandlerBinding : (NoArgBindingKodein) -> CloudLocationModelHandler {
    override fun invoke(kodein: NoArgBindingKodein) = CloudLocationModelHandler()
}
