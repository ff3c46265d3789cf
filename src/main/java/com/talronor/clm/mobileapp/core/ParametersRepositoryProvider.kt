package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.parameters.ParametersRepository
import com.talronor.clm.mobileapp.core.data.parameters.ParametersRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * The REST repository is resolved from the container rather than created here. Argument order must
 * match the ParametersRepository constructor.
 *
 * Kodein: bind<ParametersContract.ParametersRepository>() with provider(ParametersRepositoryProvider); needs
 * Architecture.LocalRepository, ParametersRestRepository, Architecture.SchedulerApplier and
 * Architecture.TokenRepository.
 */
object ParametersRepositoryProvider : (NoArgBindingKodein) -> ParametersRepository {
    override fun invoke(kodein: NoArgBindingKodein): ParametersRepository = kodein.run {
        ParametersRepository(
            instance<Architecture.LocalRepository>(),
            instance<ParametersRestRepository>(),
            instance<Architecture.SchedulerApplier>(),
            instance<Architecture.TokenRepository>()
        )
    }
}
