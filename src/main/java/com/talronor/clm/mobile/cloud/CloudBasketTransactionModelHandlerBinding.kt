/*
 * Provides a Kodein binding for ModelHandler<CloudBasketTransactionData> that constructs nothing
 * itself and resolves the handler from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Casting the context to KodeinAwareBase throws if it is any other type; the anonymous
 * TypeReference keeps the type argument at runtime, and the null tag picks the untagged binding.
 */
internal object CloudBasketTransactionModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<CloudBasketTransactionData> {
    override fun invoke(kodein: NoArgBindingKodein): ModelHandler<CloudBasketTransactionData> =
            (kodein as KodeinAwareBase).kodein.Instance(object : TypeReference<ModelHandler<CloudBasketTransactionData>>() {}, null)
}
