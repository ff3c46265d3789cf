package com.talronor.clm.mobile.auction.data

import io.realm.annotations.RealmModule

/**
 * Library module covering every Realm class of the auctions.
 */
@RealmModule(allClasses = true, library = true)
class AuctionRealmModule
