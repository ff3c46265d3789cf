/*
 * Holds the points breakdown of a response: basic points plus a list of points per type. Moshi
 * fills `_points` from the JSON key "points", and the interface property exposes it.
 */
package com.talronor.clm.mobileapp.accrual.data.model.realm

import com.talronor.clm.mobileapp.accrual.data.model.AccrualProductPoint
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponsePoint
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class AccrualResponsePointImpl(
    override var basicPoints: Int = 0,
    @field:Json(name = "points")
    var _points: RealmList<AccrualProductPointImpl> = RealmList()
) : RealmObject(), AccrualResponsePoint {

    override var points: List<AccrualProductPoint>
        get() = _points
        set(value) {
            // This rejects a list containing any other implementation, so the copy below never
            // drops elements. An empty list passes the check and clears the stored points.
            require(value.filterIsInstance<AccrualProductPointImpl>().size == value.size)
            _points = RealmList<AccrualProductPointImpl>().apply {
                addAll(value.filterIsInstance<AccrualProductPointImpl>())
            }
        }
}
