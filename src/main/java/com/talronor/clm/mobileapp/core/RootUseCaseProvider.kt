/*
 * Builds a RootUseCase from the container's scheduler applier, token repository and application
 * state, resolving them again and returning a new instance on each invoke.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.domain.RootUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object RootUseCaseProvider : (NoArgBindingKodein) -> RootUseCase {
    override fun invoke(kodein: NoArgBindingKodein): RootUseCase = kodein.run {
        RootUseCase(
            instance<Architecture.SchedulerApplier>(),
            instance<Architecture.TokenRepository>(),
            instance<ApplicationContract.ApplicationState>()
        )
    }
}
