/*
 * Provides a RealmRepository without an argument by taking the Application from Kodein and
 * requesting the repository keyed on its application context.
 */
package com.talronor.clm.mobileapp.core

import android.app.Application
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Kodein: bind<Architecture.LocalRepository>() with singleton(RealmRepositorySingleton); needs Application and the
 * RealmRepository multiton.
 */
object RealmRepositorySingleton: (NoArgBindingKodein) -> RealmRepository {
    override fun invoke(binding: NoArgBindingKodein): RealmRepository {

        val appContext = binding.instance<Application>().applicationContext

        // Uses the same key as RealmRepositoryFactory, so both resolve to one repository when
        // RealmRepository is bound as a multiton.
        return binding.with(appContext).instance<RealmRepository>()
    }

}
