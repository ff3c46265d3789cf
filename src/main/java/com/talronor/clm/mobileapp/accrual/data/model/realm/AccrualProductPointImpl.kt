/*
 * Stores one point type, its display name and its point count as a Realm object.
 */
package com.talronor.clm.mobileapp.accrual.data.model.realm

import com.talronor.clm.mobileapp.accrual.data.model.AccrualProductPoint
import io.realm.RealmObject

open class AccrualProductPointImpl(
    override var pointType: String = "",
    override var pointTypeName: String = "",
    override var points: Long = 0
) : RealmObject(), AccrualProductPoint
