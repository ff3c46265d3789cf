/*
 * Realm row form of a Balance, one per point type since pointType is the primary key; open with
 * defaults so Realm can construct it.
 */
package com.talronor.clm.mobileapp.balance.data.model.realm

import com.talronor.clm.mobileapp.balance.data.model.Balance
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BalanceImpl(
    @PrimaryKey
    override var pointType: String = "",
    override var pointTypeName: String = "",
    override var points: Long = 0L,
    override var balanceDate: String = "",
    override var wasUpdated: Boolean = false
) : RealmObject(), Balance
