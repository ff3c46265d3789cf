package com.talronor.clm.mobileapp.transaction.data.model.realm

import io.realm.RealmObject

/**
 * The member's balance of one point type after a transaction; the defaults give Realm its no-arg
 * constructor.
 */
open class TransactionPointBalanceImpl(
    var pointType: String = "",
    var pointTypeName: String = "",
    var balance: Long = 0
) : RealmObject()
