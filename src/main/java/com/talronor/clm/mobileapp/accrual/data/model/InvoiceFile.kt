package com.talronor.clm.mobileapp.accrual.data.model

/**
 * Invoice file record: fixed id; invoice number, path, and type are settable.
 */
interface InvoiceFile {
    val id: Long
    var invoiceNo: String?
    var path: String?
    var type: String?
}
