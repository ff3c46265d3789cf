package com.talronor.clm.mobileapp.redemption.reward.data.model.realm

import io.realm.annotations.RealmModule

/**
 * A library module with every Realm class of the rewards catalogue.
 */
@RealmModule(allClasses = true, library = true)
class RewardRealmModule
