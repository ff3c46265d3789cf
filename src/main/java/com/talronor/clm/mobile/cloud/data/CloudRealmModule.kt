/*
 * Declares a Realm library module that covers all Realm model classes in this library.
 */
package com.talronor.clm.mobile.cloud.data

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class CloudRealmModule
