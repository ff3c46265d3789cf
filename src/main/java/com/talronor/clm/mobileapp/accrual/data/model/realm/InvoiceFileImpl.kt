/*
 * Realm-stored invoice file whose primary key defaults to SINGLETON_ID, so every instance built
 * without an explicit id shares that single key and can map to only one stored row.
 */
package com.talronor.clm.mobileapp.accrual.data.model.realm

import com.talronor.clm.mobileapp.accrual.data.model.InvoiceFile
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InvoiceFileImpl(
    override var path: String? = null,
    @PrimaryKey override var id: Long = SINGLETON_ID,
    override var invoiceNo: String? = null,
    override var type: String? = null
) : RealmObject(), InvoiceFile {

}
