/*
 * Realm object for the balances response: Moshi fills the private RealmList from the JSON key
 * pointBalances.
 */
package com.talronor.clm.mobileapp.balance.data.model.realm

import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The balances response: one entry per point type.
 */
open class BalanceWrapperImpl(
    @field:Json(name = "pointBalances")
    private var _pointBalances: RealmList<BalanceImpl> = RealmList()
) : RealmObject() {

    /**
     * Returns the RealmList itself under the List<Balance> type.
     */
    val pointBalances: List<Balance>
        get() = _pointBalances
}
