package com.talronor.clm.mobileapp.redemption.lottery.data.model.realm

import io.realm.annotations.RealmModule

/**
 * A library module with every Realm class of the lotteries.
 */
@RealmModule(allClasses = true, library = true)
class LotteryRealmModule
