package com.talronor.clm.mobileapp.core.data.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * When the data under [code] was last fetched, in epoch milliseconds.
 */
open class LastUpdate(
    @PrimaryKey
    var code: String = "",
    var date: Long = 0
) : RealmObject()
