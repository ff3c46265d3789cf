/*
 * Leaf of the upgrade condition tree, holding an optional wrapped condition.
 */
package com.talronor.clm.mobile.cloud.member.data

interface CloudTierExpressions {
    val conditionData: CloudTierWrapperCondition?
}
