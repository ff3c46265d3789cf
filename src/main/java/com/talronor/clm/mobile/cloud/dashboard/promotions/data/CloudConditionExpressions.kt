package com.talronor.clm.mobile.cloud.dashboard.promotions.data

/**
 * The threshold is a non-null Double, while type and name may be null.
 */
interface CloudConditionExpressions {
    fun getConditionType(): String?
    fun getConditionTypeName(): String?
    fun getThreshold(): Double
}
