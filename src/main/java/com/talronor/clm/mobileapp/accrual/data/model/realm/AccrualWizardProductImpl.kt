/*
 * Realm-stored, Moshi-mapped wizard product whose items and points are kept in RealmLists and
 * exposed through the interface as plain lists. Reads return the backing lists directly. Writes
 * accept only the Realm implementation types and replace the backing list with a new one.
 */
package com.talronor.clm.mobileapp.accrual.data.model.realm

import com.talronor.clm.mobileapp.accrual.data.model.AccrualProductPoint
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProductItem
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * code is the Realm primary key, so at most one stored product can exist per code.
 */
open class AccrualWizardProductImpl(
    @PrimaryKey override var code: String = "",
    override var name: String = "",
    override var restricted: Boolean = false,
    override var addedDate: Date? = null,
    @field:Json(name = "items") var _items: RealmList<AccrualWizardProductItemImpl> = RealmList(),
    @field:Json(name = "points") var _points: RealmList<AccrualProductPointImpl> = RealmList(),
    ) : RealmObject(), AccrualWizardProduct {

    override var points: List<AccrualProductPoint>
        get() = _points
        set(value) {
            // Casts each point to the Realm type and drops any that are another
            // AccrualProductPoint implementation.
            val points = value.mapIndexedNotNull { _, accrualProductPoint ->
                accrualProductPoint as? AccrualProductPointImpl
            }
            // A dropped element makes the sizes differ, so require throws IllegalArgumentException
            // before _points is touched.
            require(points.size == value.size)
            _points = RealmList<AccrualProductPointImpl>().apply {
                addAll(points)
            }
        }
    override var items: List<AccrualWizardProductItem>
        get() = _items
        set(value) {
            val items = value.mapIndexedNotNull { _, accrualWizardProductItem ->
                accrualWizardProductItem as? AccrualWizardProductItemImpl
            }
            // Same rule as for points: three items with one foreign implementation give 2 != 3 and
            // throw.
            require(items.size == value.size)
            _items = RealmList<AccrualWizardProductItemImpl>().apply {
                addAll(items)
            }
        }

    // Derived from the points list; assigning it has no effect.
    override var issuedPoint: Boolean
        get() = points.any { it.points > 0 }
        set(value) {}

}
