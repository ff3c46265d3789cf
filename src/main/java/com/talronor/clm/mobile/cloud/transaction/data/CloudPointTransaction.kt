/*
 * Read-only shape of one points entry within a transaction, pairing each code with its display
 * name.
 */
package com.talronor.clm.mobile.cloud.transaction.data

interface CloudPointTransaction {
    val billingPartner: String?
    val billingPartnerName: String?
    val pointType: String
    val pointTypeName: String
    val status: String
    val statusName: String
    val points: Long
    val pointsRemaining: Long
}
