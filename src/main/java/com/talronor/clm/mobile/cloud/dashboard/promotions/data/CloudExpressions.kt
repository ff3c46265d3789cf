package com.talronor.clm.mobile.cloud.dashboard.promotions.data

/**
 * Each expression holds at most one condition wrapper, which may be null.
 */
interface CloudExpressions {
    fun getConditionData(): CloudConditionWrapperExpressions?
}
