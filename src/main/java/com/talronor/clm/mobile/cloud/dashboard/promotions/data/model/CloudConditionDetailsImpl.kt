/*
 * Holds a promotion's cumulative period start and end dates and its condition group as a Realm
 * object that Moshi maps from JSON. Readers use the CloudConditionDetails interface. The setters
 * take only the concrete Realm model types, so the stored graph holds only RealmObject subclasses.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data.model

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditionDetails
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditions
import com.squareup.moshi.Json

import io.realm.RealmObject

import java.util.Date

private const val CONDITION_DETAILS = "conditions"

internal open class CloudConditionDetailsImpl(
    private var cumulativePeriodStartDate: Date? = null,
    private var cumulativePeriodEndDate: Date? = null,
    @field:Json(name = CONDITION_DETAILS)
    private var _conditions: CloudConditionsImpl? = CloudConditionsImpl()
) : RealmObject(), CloudConditionDetails {

    override fun getCumulativePeriodStartDate(): Date? = cumulativePeriodStartDate

    override fun getCumulativePeriodEndDate(): Date? = cumulativePeriodEndDate

    override fun getConditions(): CloudConditions? = _conditions

    fun setCumulativePeriodStartDate(date: Date?) {
        cumulativePeriodStartDate = date
    }

    fun setCumulativePeriodEndDate(date: Date?) {
        cumulativePeriodEndDate = date
    }

    fun setConditions(value: CloudConditions?) {
        // Null or any other CloudConditions implementation throws IllegalArgumentException here,
        // so the field only ever holds a CloudConditionsImpl.
        require(value is CloudConditionsImpl)
        _conditions = value
    }
}
