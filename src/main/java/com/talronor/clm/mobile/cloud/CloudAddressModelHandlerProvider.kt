/*
 * Kodein provider that builds a new CloudAddressModelHandler with no arguments on each invocation,
 * leaving the kodein parameter unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudAddressModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudAddressModelHandlerProvider : (NoArgBindingKodein) -> CloudAddressModelHandler {

    override fun invoke(kodein: NoArgBindingKodein) = CloudAddressModelHandler()
}
