package com.talronor.clm.mobileapp.communication.data.model.realm

import io.realm.annotations.RealmModule

/**
 * A library module with the Realm classes of the contact data.
 */
@RealmModule(allClasses = true, library = true)
class ContactRealmModule
