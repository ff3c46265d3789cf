package com.talronor.clm.mobileapp.communication.data

import io.realm.annotations.RealmModule

/**
 * A library module with the Realm classes of the messages.
 */
@RealmModule(allClasses = true, library = true)
class CommunicationRealmModule
