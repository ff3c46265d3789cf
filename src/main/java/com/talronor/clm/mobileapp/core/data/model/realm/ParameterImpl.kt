package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Parameter
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored parameter; saving one with the same code replaces it.
 */
open class ParameterImpl(
    @PrimaryKey
    override var code: String = "",
    override var value: String = ""
) : Parameter, RealmObject()
