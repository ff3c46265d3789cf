package com.talronor.clm.mobileapp.location.data.model.realm

import io.realm.annotations.RealmModule

/**
 * A library module with every Realm class of the locations.
 */
@RealmModule(allClasses = true, library = true)
class LocationRealmModule
