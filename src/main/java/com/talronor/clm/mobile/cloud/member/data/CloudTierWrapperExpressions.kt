/*
 * Middle level of the condition tree: a named operator that combines leaf expressions.
 */
package com.talronor.clm.mobile.cloud.member.data

interface CloudTierWrapperExpressions {
    val operator: String
    val operatorName: String
    val expressions: List<CloudTierExpressions>
}
