/*
 * Builds a ParametersUseCase from seven container bindings, including the synchronization manager
 * and interval, so the use case gets whatever implementations the container holds for them.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.parameters.ParametersUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object ParametersUseCaseProvider : (NoArgBindingKodein) -> ParametersUseCase {
    override fun invoke(kodein: NoArgBindingKodein): ParametersUseCase = kodein.run {
        // Argument order must match the ParametersUseCase constructor; a missing binding makes
        // resolution fail when invoke runs, not when this object is defined.
        ParametersUseCase(
            instance<ParametersContract.ParametersRepository>(),
            instance<Architecture.SchedulerApplier>(),
            instance<DataSynchronizationContract.DataSynchronizationManager>(),
            instance<DataSynchronizationContract.SynchronizationInterval>(),
            instance<PredicateFactory>(),
            instance<Architecture.ErrorHandler>(),
            instance<Architecture.SharedPreferencesRepository>()
        )
    }
}
