/*
 * Kodein provider function that creates a new CloudPasswordRestrictionsHandler each time it is
 * called. It ignores the binding context passed in.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.parameters.model.CloudPasswordRestrictionsHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudPasswordRestrictionsHandlerBinding : (NoArgBindingKodein) -> CloudPasswordRestrictionsHandler {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CloudPasswordRestrictionsHandler {
        return CloudPasswordRestrictionsHandler()
    }
}
