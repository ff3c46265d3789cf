/*
 * Holds an accrual product that Realm stores and Moshi fills from JSON, with `code` as the primary
 * key. Moshi writes the JSON key "points" straight into the Realm list `_points`. The interface
 * property `points` reads that list and replaces it on assignment.
 */
package com.talronor.clm.mobileapp.accrual.data.model.realm

import com.talronor.clm.mobileapp.accrual.data.model.AccrualProduct
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProductPoint
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AccrualProductImpl(
    @PrimaryKey
    override var code: String = "",
    override var name: String = "",
    override var description: String = "",
    override var partner: String = "",
    override var externalCode: String = "",
    override var resticted: Boolean = false,
    override var categoryCode: String = "",
    @field:Json(name = "points")
    var _points: RealmList<AccrualProductPointImpl> = RealmList()
) : RealmObject(), AccrualProduct {

    override var points: List<AccrualProductPoint>
        get() = _points
        set(value) {
            // The assigned list may contain only `AccrualProductPointImpl` elements, or this
            // throws `IllegalArgumentException`. For example, three elements with one of another
            // type give 2 != 3. This check means the filter below never silently drops anything.
            require(value.filterIsInstance<AccrualProductPointImpl>().size == value.size)
            // The setter copies the elements into a fresh `RealmList` rather than keeping the
            // caller's list.
            _points = RealmList<AccrualProductPointImpl>().apply {
                addAll(value.filterIsInstance<AccrualProductPointImpl>())
            }
        }
}
