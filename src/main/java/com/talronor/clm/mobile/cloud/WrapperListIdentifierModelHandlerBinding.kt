/*
 * Kodein provider that delegates to the container for ModelHandler<WrapperListIdentifier>. It
 * resolves the untagged binding through the matching TypeReference and builds nothing itself.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.WrapperListIdentifier
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object WrapperListIdentifierModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<WrapperListIdentifier> {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): ModelHandler<WrapperListIdentifier> {
        return with(noArgBindingKodein) {
            kodein.Instance(WrapperListIdentifierModelHandlerReference(), null)
        }
    }
}
