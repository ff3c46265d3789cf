/*
 * Resolves a RealmRepository for any context by delegating to the RealmRepository binding keyed on
 * that context's application context.
 */
package com.talronor.clm.mobileapp.core

import android.content.Context
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Kodein: bind<Architecture.LocalRepository>() with factory(RealmRepositoryFactory), for lookups with(context); needs
 * the RealmRepository multiton.
 */
object RealmRepositoryFactory: (BindingKodein, Context) -> RealmRepository {
    override fun invoke(binding: BindingKodein, context: Context): RealmRepository {

        // Any activity or service context maps to the same application context, so all of them ask
        // for the repository under one key.
        val appContext = context.applicationContext

        return binding.with(appContext).instance<RealmRepository>()
    }

}
