/*
 * Builds the AccrualUseCase from six container lookups: error handling, scheduling, application
 * state, the repository, a synchronization use case and a predicate factory.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.domain.AccrualUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AccrualUseCaseProvider : (NoArgBindingKodein) -> AccrualUseCase {

    /**
     * Named arguments let each instance() call infer its type from its parameter, so the order of
     * the lookups does not matter.
     */
    override fun invoke(provider: NoArgBindingKodein): AccrualUseCase =
        AccrualUseCase(
                errorHandler = provider.instance(),
                schedulerApplier = provider.instance(),
                applicationState = provider.instance(),
                repository = provider.instance(),
                synchronizationUseCase = provider.instance(),
                predicateFactory = provider.instance()

        )
}
