/*
 * Contract for one transaction type as delivered by the cloud types endpoint, including its
 * visibility and promotion flags.
 */
package com.talronor.clm.mobile.cloud.transaction.data

interface CloudTransactionType {
    val code: String
    val name: String
    val description: String
    val status: String
    val statusName: String?
    val genericEvent: Boolean
    val promotable: Boolean
    val b2cDefaultMemberVisibility: Boolean
}
