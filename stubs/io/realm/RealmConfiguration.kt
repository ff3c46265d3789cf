/*
 * Stand-in for Realm's RealmConfiguration (Realm's engine can't run on a JVM): names the in-memory Realm that
 * Realm.getInstance opens. Encryption, migration and modules have no effect on memory.
 */
package io.realm

class RealmConfiguration private constructor(val realmFileName: String) {

    class Builder {
        private var name = Realm.DEFAULT_REALM_NAME

        fun name(filename: String) = apply { name = filename }

        fun encryptionKey(key: ByteArray) = this

        fun deleteRealmIfMigrationNeeded() = this

        fun modules(baseModule: Any?, vararg additionalModules: Any?) = this

        fun build() = RealmConfiguration(name)
    }
}
