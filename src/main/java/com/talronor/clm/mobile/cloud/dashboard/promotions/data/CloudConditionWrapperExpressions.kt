package com.talronor.clm.mobile.cloud.dashboard.promotions.data

interface CloudConditionWrapperExpressions {
    fun getCondition(): CloudConditionExpressions?

    fun getCounterValue(): Double
    /**
     * The counter can be changed here, while the wrapped condition is read-only.
     */
    fun setCounterValue(value: Double)
}
