/*
 * Kodein provider that returns the container's existing ModelHandler<CloudResource> binding
 * instead of constructing a handler itself.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloudapp.cloud.data.model.CloudResource
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudResourceModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<CloudResource> {

    /**
     * Casting to KodeinAwareBase exposes the container. The anonymous TypeReference keeps the
     * generic argument, and the null tag asks for the untagged binding.
     */
    override fun invoke(binding: NoArgBindingKodein): ModelHandler<CloudResource> =
        (binding as KodeinAwareBase).kodein.Instance(object : TypeReference<ModelHandler<CloudResource>>() {}, null)
}
