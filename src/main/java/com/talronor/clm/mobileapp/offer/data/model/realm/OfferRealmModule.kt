/*
 * Realm library module that holds every Realm class of this module, offers included.
 */
package com.talronor.clm.mobileapp.offer.data.model.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class OfferRealmModule
