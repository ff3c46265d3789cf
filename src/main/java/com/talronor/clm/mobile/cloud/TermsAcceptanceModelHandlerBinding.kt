/*
 * Kodein provider that returns the container's existing ModelHandler<TermsAcceptance> binding
 * instead of building a handler itself.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TermsAcceptanceModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<TermsAcceptance> {

    /**
     * The cast to KodeinAwareBase gives access to the container. The anonymous TypeReference keeps
     * the generic argument, and the null tag picks the untagged binding.
     */
    override fun invoke(binding: NoArgBindingKodein): ModelHandler<TermsAcceptance> =
        (binding as KodeinAwareBase).kodein.Instance(object : TypeReference<ModelHandler<TermsAcceptance>>() {}, null)
}
