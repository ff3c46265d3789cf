/*
 * Provides a Kodein binding for ModelHandler<CloudSupplier> that constructs nothing itself and
 * resolves that handler from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * The cast throws unless the context is a KodeinAwareBase; the anonymous TypeReference keeps the
 * type argument at runtime, and the null tag picks the untagged binding.
 */
internal object CloudSupplierModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<CloudSupplier> {
    override fun invoke(kodein: NoArgBindingKodein): ModelHandler<CloudSupplier> =
            (kodein as KodeinAwareBase).kodein.Instance(object : TypeReference<ModelHandler<CloudSupplier>>() {}, null)
}
