/*
 * Stand-in for Realm's RealmConfiguration (Realm's engine can't run on a JVM): names the in-memory Realm that
 * Realm.getInstance opens, a file in the files directory of the application Realm.init was given when the
 * configuration was built (as Realm's). Encryption, migration and modules have no effect on memory.
 */
package io.realm

import java.io.File

class RealmConfiguration private constructor(val realmDirectory: File?, val realmFileName: String) {

    /** The Realm's file: configurations with the same path open the same data. */
    val path: String get() = File(realmDirectory, realmFileName).path

    class Builder {
        private val directory = Realm.applicationContext?.filesDir
        private var name = Realm.DEFAULT_REALM_NAME

        fun name(filename: String) = apply { name = filename }

        fun encryptionKey(key: ByteArray) = this

        fun deleteRealmIfMigrationNeeded() = this

        fun modules(baseModule: Any?, vararg additionalModules: Any?) = this

        fun build() = RealmConfiguration(directory, name)
    }
}
