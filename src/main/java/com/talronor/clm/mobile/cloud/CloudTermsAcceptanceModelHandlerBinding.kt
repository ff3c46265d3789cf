/*
 * Provides a Kodein no-argument binding returning a new CloudTermsAcceptanceModelHandler on each
 * call; its return type is inferred from the constructor.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudTermsAcceptanceModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudTermsAcceptanceModelHandlerBinding : (NoArgBindingKodein) -> CloudTermsAcceptanceModelHandler {
    override fun invoke(kodein: NoArgBindingKodein) = CloudTermsAcceptanceModelHandler()
}
