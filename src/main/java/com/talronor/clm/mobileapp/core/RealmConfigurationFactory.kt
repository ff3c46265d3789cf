package com.talronor.clm.mobileapp.core

import android.content.Context
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.realm.RealmConfiguration

object RealmConfigurationFactory : (BindingKodein, Context) -> RealmConfiguration {
    override fun invoke(binding: BindingKodein, context: Context): RealmConfiguration {
        // Any schema change deletes the stored Realm file instead of migrating it, losing local
        // data.
        return RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build()
    }
}
