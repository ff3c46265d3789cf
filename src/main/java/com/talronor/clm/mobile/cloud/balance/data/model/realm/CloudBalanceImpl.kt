/*
 * Realm entity for one balance, also filled by Moshi. The delay points are kept in a private
 * RealmList under the JSON key "delayedPoints" and exposed through the interface-typed
 * delayedPoints property.
 */
package com.talronor.clm.mobile.cloud.balance.data.model.realm

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobile.cloud.balance.data.model.CloudDelayPoint
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class CloudBalanceImpl(
    override var mainBalance: Boolean = false,
    @PrimaryKey
    override var pointType: String = "",
    override var pointTypeName: String = "",
    override var points: Long = 0L,
    override var balanceDate: String = "",
    override var pointsWithDelayed: Long = 0L,
    override var balanceUpdateDate: Date? = null,
    @field:Json(name = "delayedPoints")
    private var _delayedPoints: RealmList<CloudDelayPointImpl> = RealmList(),
    override var wasUpdated: Boolean = false
): RealmObject(), CloudBalance {

    override var delayedPoints: List<CloudDelayPoint>
        get() = _delayedPoints
        set(value) {
            // Only Realm-backed delay points can be stored
            val impls = value.filterIsInstance<CloudDelayPointImpl>()
            // Throws IllegalArgumentException if any element is not a CloudDelayPointImpl: a list
            // of 3 that holds 2 impls fails.
            require(impls.size == value.size)
            // Builds a new RealmList from the checked items instead of storing the caller's list.
            _delayedPoints = RealmList<CloudDelayPointImpl>().apply { addAll(impls) }
        }
}
