/*
 * One upgrade condition: its type, its type name and a numeric threshold.
 */
package com.talronor.clm.mobile.cloud.member.data

interface CloudTierConditionExpressions {
    val conditionType: String
    val conditionTypeName: String
    val upgradeConditionThreshold: Double
}
