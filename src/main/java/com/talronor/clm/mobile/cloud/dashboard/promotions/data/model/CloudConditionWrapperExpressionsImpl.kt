/*
 * Pairs one condition with a counter value and is the object each CloudExpressionsImpl links to.
 * Only the counter's setter is part of the interface, so callers holding just
 * CloudConditionWrapperExpressions can update it.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data.model

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditionExpressions
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditionWrapperExpressions
import com.squareup.moshi.Json

import io.realm.RealmObject

private const val CONDITION = "condition"

internal open class CloudConditionWrapperExpressionsImpl(
    @field:Json(name = CONDITION)
    private var _condition: CloudConditionExpressionsImpl? = CloudConditionExpressionsImpl(),
    private var counterValue: Double = 0.0
) : RealmObject(), CloudConditionWrapperExpressions {

    override fun getCounterValue(): Double = counterValue

    override fun setCounterValue(d: Double) {
        counterValue = d
    }

    override fun getCondition(): CloudConditionExpressions? = _condition

    fun setCondition(value: CloudConditionExpressions?) {
        // Null or another implementation throws IllegalArgumentException before the field changes.
        require(value is CloudConditionExpressionsImpl)
        _condition = value
    }
}
