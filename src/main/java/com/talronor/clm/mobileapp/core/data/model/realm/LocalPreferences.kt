package com.talronor.clm.mobileapp.core.data.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored preference; saving one with the same code replaces it.
 */
open class LocalPreferences(
    @PrimaryKey
    override var code: String = "",
    override var value: String? = null
) : com.talronor.clm.mobileapp.core.data.model.LocalPreferences, RealmObject()
