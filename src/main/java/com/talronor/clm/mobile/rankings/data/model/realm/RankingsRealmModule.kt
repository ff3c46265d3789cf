/*
 * Declares a Realm library module covering every Realm model class here.
 */
package com.talronor.clm.mobile.rankings.data.model.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class RankingsRealmModule
