/*
 * Provides a Kodein binding for ModelHandler<CloudBalanceWrapper> that constructs nothing itself
 * and instead resolves that handler from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalanceWrapper
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudBalanceWrapperModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<CloudBalanceWrapper> {
    /**
     * The cast requires the context to be a KodeinAwareBase or it throws; the anonymous
     * TypeReference keeps the generic argument at runtime, and the null tag selects the untagged
     * binding.
     */
    override fun invoke(kodein: NoArgBindingKodein): ModelHandler<CloudBalanceWrapper> =
            (kodein as KodeinAwareBase).kodein.Instance(object : TypeReference<ModelHandler<CloudBalanceWrapper>>() {}, null)
}
