/*
 * Result of a sale: nullable status, status name, comment, and points.
 */
package com.talronor.clm.mobileapp.accrual.data.model

interface AccrualResponse {
    val comment: String?
    val status: String?
    val statusName: String?
    val transactionPoints: AccrualResponsePoint?
}
