/*
 * Satisfies a binding by delegating to the container's existing registration of
 * ModelHandler<AccrualWizardProduct> rather than building a handler itself.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object AccrualWizardProductHandlerProvider: (NoArgBindingKodein) -> ModelHandler<AccrualWizardProduct> {
    override fun invoke(bind: NoArgBindingKodein): ModelHandler<AccrualWizardProduct> {
        // The anonymous TypeReference subclass keeps the generic argument at runtime, and the null
        // tag asks for the untagged binding.
        return bind.kodein.Instance(object: TypeReference<ModelHandler<AccrualWizardProduct>>() {}, null)
    }

}
