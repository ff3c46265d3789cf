/*
 * Body of a sale request: products, optional comment, and settable file and transaction numbers.
 */
package com.talronor.clm.mobileapp.accrual.data.model

data class AccrualRequest (
    val products: List<AccrualRequestProduct>,
    val comment: String?,
    var fileId: String?,
    var trnNo: String?
)
