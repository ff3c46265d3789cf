/*
 * Pairs a counter value with the condition it belongs to.
 */
package com.talronor.clm.mobile.cloud.member.data

interface CloudTierWrapperCondition {
    val counterValue: Double
    val condition: CloudTierConditionExpressions
}
