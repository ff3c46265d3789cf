package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.parameters.ParametersRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

/**
 * Retrofit generates this implementation from the interface, so the container's Retrofit
 * configuration applies to every call.
 *
 * Kodein: bind<ParametersRestRepository>() with provider(ParametersRestRepositoryProvider); needs Retrofit.
 */
object ParametersRestRepositoryProvider : (NoArgBindingKodein) -> ParametersRestRepository {
    override fun invoke(kodein: NoArgBindingKodein): ParametersRestRepository = kodein.run {
        instance<Retrofit>()
            .create(ParametersRestRepository::class.java)
    }
}
