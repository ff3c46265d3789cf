/*
 * Top of the upgrade condition tree: a named operator that combines groups of expressions.
 */
package com.talronor.clm.mobile.cloud.member.data

interface CloudTierProgressUpdateConditions {
    val operator: String
    val operatorName: String
    val expressions: List<CloudTierWrapperExpressions>
}
