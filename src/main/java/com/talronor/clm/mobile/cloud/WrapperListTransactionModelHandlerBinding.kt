/*
 * Kodein provider that forwards to the container's untagged ModelHandler<WrapperListTransaction>
 * binding, found through its TypeReference.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.WrapperListTransaction
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object WrapperListTransactionModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<WrapperListTransaction> {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): ModelHandler<WrapperListTransaction> = with(noArgBindingKodein) {
        kodein.Instance(WrapperListTransactionModelHandlerReference(), null)
    }
}
