/*
 * Provides a Kodein no-argument binding returning a new CloudResourceHandler per call, with the
 * context argument left unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudResourceHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudResourceHandlerBinding : (NoArgBindingKodein) -> CloudResourceHandler {
    override fun invoke(kodein: NoArgBindingKodein) = CloudResourceHandler()
}
