/*
 * Supplies a ModelHandler<AccrualResponsePoint> to a Kodein binding by looking it up from the
 * container.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponsePoint
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AccrualResponsePointModelHandlerProvider : (NoArgBindingKodein) -> ModelHandler<AccrualResponsePoint> {
    /**
     * The anonymous TypeReference subclass keeps AccrualResponsePoint as the type argument at
     * runtime, so the lookup matches the parameterized ModelHandler binding.
     */
    override fun invoke(binding: NoArgBindingKodein) = binding.kodein.Instance(object : TypeReference<ModelHandler<AccrualResponsePoint>>() {})
}
