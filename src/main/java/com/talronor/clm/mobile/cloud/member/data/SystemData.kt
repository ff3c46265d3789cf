/*
 * Read-only account record: non-null numeric ids and balance, boolean access flags, and nullable
 * strings for date, identifier and status.
 */
package com.talronor.clm.mobile.cloud.member.data

interface SystemData {
    val accountId: Long
    val balance: Long
    val customerId: Long
    val emailConfirmed: Boolean
    val enrolmentDate: String?
    val loginAccess: Boolean
    val loginBlocked: Boolean
    val mainIdentifier: String?
    val redemptionEnabled: Boolean
    val status: String?
    val statusName: String?
}
