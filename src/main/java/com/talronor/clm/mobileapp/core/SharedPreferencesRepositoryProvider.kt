package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.repository.SharedPreferencesRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Takes nothing from the container; every invoke builds a new repository.
 *
 * Kodein: bind<Architecture.SharedPreferencesRepository>() with singleton(SharedPreferencesRepositoryProvider).
 */
object SharedPreferencesRepositoryProvider : (NoArgBindingKodein) -> SharedPreferencesRepository {

    override fun invoke(kodein: NoArgBindingKodein): SharedPreferencesRepository = kodein.run {
        SharedPreferencesRepository()
    }

}
