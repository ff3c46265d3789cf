/*
 * Identifier returned after an invoice file has been uploaded.
 */
package com.talronor.clm.mobileapp.accrual.data.model

interface FileId {
    val fileId: String
}
