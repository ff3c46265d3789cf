/*
 * Looks up an existing ModelHandler for AccrualResponse in the container and returns it as is.
 * Nothing is built here, so another binding must supply that type.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AccrualResponseModelHandlerProvider : (NoArgBindingKodein) -> ModelHandler<AccrualResponse> {

    override fun invoke(provider: NoArgBindingKodein): ModelHandler<AccrualResponse> =
            provider.instance<ModelHandler<AccrualResponse>>()
}
