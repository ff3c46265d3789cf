/*
 * Kodein provider function that returns a new CloudPartnerModelHandler on each invocation. It does
 * not read the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudPartnerModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudPartnerModelHandlerBinding : (NoArgBindingKodein) -> CloudPartnerModelHandler {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CloudPartnerModelHandler {
        return CloudPartnerModelHandler()
    }
}
