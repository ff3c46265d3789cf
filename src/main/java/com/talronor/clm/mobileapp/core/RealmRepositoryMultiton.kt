/*
 * Creates a RealmRepository for each context argument, initialising Realm with that context before
 * pulling the configuration and model adapter set from Kodein.
 */
package com.talronor.clm.mobileapp.core

import android.content.Context
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Kodein: bind<RealmRepository>() with multiton(RealmRepositoryMultiton), one repository per Context; needs
 * RealmConfiguration (no argument) and Set<ModelAdapter>.
 */
object RealmRepositoryMultiton: (BindingKodein, Context) -> RealmRepository {
    override fun invoke(binding: BindingKodein, context: Context): RealmRepository {
        // Realm.init must run before a RealmConfiguration is built, and resolving the
        // configuration below may build one, so this call has to come first.
        Realm.init(context)

        return RealmRepository(
            binding.instance<RealmConfiguration>(),
            binding.instance<Set<ModelAdapter>>()
        )
    }

}
