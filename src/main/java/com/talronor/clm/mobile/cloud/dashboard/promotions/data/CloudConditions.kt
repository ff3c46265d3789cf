package com.talronor.clm.mobile.cloud.dashboard.promotions.data

/**
 * The operator and the expression list are both nullable, so callers must handle either missing.
 */
interface CloudConditions {
    fun getOperator(): String?
    fun getOperatorName(): String?
    fun getExpressions(): List<CloudExpressions>?
}
