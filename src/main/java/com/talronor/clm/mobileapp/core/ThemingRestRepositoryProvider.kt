package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.domain.theme.ThemingRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

/**
 * Retrofit generates the implementation from the interface annotations, so a Retrofit binding must
 * exist.
 *
 * Kodein: bind<ThemingRestRepository>() with provider(ThemingRestRepositoryProvider); needs Retrofit.
 */
object ThemingRestRepositoryProvider : (NoArgBindingKodein) -> ThemingRestRepository {

    override fun invoke(kodein: NoArgBindingKodein): ThemingRestRepository = kodein.run {
        instance<Retrofit>()
            .create(ThemingRestRepository::class.java)
    }

}
