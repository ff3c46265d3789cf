package com.talronor.clm.mobileapp.core

import android.content.Context
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.realm.RealmConfiguration

/**
 * Kodein: bind<RealmConfiguration>() with factory(RealmConfigurationFactory). RealmRepositoryMultiton takes
 * RealmConfiguration without argument, so the module also binds one without argument (a singleton built the same
 * way; cloudDependency overrides it with CloudRealmConfigurationProvider).
 */
object RealmConfigurationFactory : (BindingKodein, Context) -> RealmConfiguration {
    override fun invoke(binding: BindingKodein, context: Context): RealmConfiguration {
        // Any schema change deletes the stored Realm file instead of migrating it, losing local
        // data.
        return RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build()
    }
}
