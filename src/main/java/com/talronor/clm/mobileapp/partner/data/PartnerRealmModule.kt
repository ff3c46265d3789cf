package com.talronor.clm.mobileapp.partner.data

import io.realm.annotations.RealmModule

/**
 * A library module with every Realm class of the partners.
 */
@RealmModule(allClasses = true, library = true)
class PartnerRealmModule
