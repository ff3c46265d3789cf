/*
 * Supplies a ModelHandler<AccrualProduct> to a Kodein binding by looking it up from the container.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.model.AccrualProduct
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AccrualProductHandlerProvider : (NoArgBindingKodein) -> ModelHandler<AccrualProduct> {
    /**
     * The anonymous TypeReference subclass keeps the AccrualProduct type argument at runtime, so
     * the lookup matches the parameterized binding.
     */
    override fun invoke(binding: NoArgBindingKodein) = binding.kodein.Instance(object : TypeReference<ModelHandler<AccrualProduct>>() {})
}
