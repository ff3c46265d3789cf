/*
 * Kodein provider that resolves ParametersContract.ParametersUseCase from the container and wraps
 * it in a new CurrencyUseCase, so that binding must be resolvable when this provider runs.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.domain.currency.CurrencyUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CurrencyUseCaseProvider : (NoArgBindingKodein) -> CurrencyUseCase {

    override fun invoke(kodein: NoArgBindingKodein): CurrencyUseCase {

        val parametersUseCase = kodein.instance<ParametersContract.ParametersUseCase>()

        return CurrencyUseCase(parametersUseCase)
    }
}
