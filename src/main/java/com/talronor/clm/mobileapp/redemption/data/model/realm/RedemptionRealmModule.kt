package com.talronor.clm.mobileapp.redemption.data.model.realm

import io.realm.annotations.RealmModule

/**
 * A library module with every Realm class of the redemption: the basket's items and fields.
 */
@RealmModule(allClasses = true, library = true)
class RedemptionRealmModule
