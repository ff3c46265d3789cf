/*
 * Stores one condition's type, type name and numeric threshold as a Realm object exposed through
 * CloudConditionExpressions.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data.model

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditionExpressions

import io.realm.RealmObject

/**
 * With no arguments, it starts with empty strings and a 0.0 threshold, which is how the wrapper's
 * default condition is built.
 */
internal open class CloudConditionExpressionsImpl(
    private var conditionType: String = "",
    private var conditionTypeName: String = "",
    private var threshold: Double = 0.0
) : RealmObject(), CloudConditionExpressions {
    override fun getConditionType(): String = conditionType

    override fun getConditionTypeName(): String = conditionTypeName

    override fun getThreshold(): Double = threshold

    fun setConditionType(s: String) {
        conditionType = s
    }

    fun setConditionTypeName(s: String) {
        conditionTypeName = s
    }

    fun setThreshold(d: Double) {
        threshold = d
    }
}
