/*
 * Plain FileId holder for one string; unlike its neighbours, it is not a RealmObject.
 */
package com.talronor.clm.mobileapp.accrual.data.model.realm

import com.talronor.clm.mobileapp.accrual.data.model.FileId

open class FileIdImpl(
    override var fileId: String = ""
) : FileId
