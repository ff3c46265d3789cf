/*
 * Realm entity for a customer and their balances. The balances sit in a private RealmList under
 * the JSON key "points" and are exposed as Balance through points.
 */
package com.talronor.clm.mobile.cloud.balance.data.model.realm

import com.talronor.clm.mobile.cloud.balance.data.model.CustomerBalance
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class CustomerBalanceImpl(
    override var customerLogin: String = "",
    @field:Json(name = "points")
    private var _points: RealmList<CloudBalanceImpl> = RealmList()
): RealmObject(), CustomerBalance {

    override var points: List<Balance>
        get() = _points
        set(value) {
            // Only Realm-backed balances can be stored
            val impls = value.filterIsInstance<CloudBalanceImpl>()
            // Throws IllegalArgumentException when any Balance is not a CloudBalanceImpl, so mixed
            // lists are rejected whole.
            require(impls.size == value.size)
            // Swaps in a new RealmList rather than changing the old one in place.
            _points = RealmList<CloudBalanceImpl>().apply { addAll(impls) }
        }
}
