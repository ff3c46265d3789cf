/*
 * Product line that Realm stores and that Moshi can also fill from JSON.
 */
package com.talronor.clm.mobile.cloud.transaction.data

import com.talronor.clm.mobileapp.transaction.data.model.Product
import com.squareup.moshi.Json

import io.realm.RealmObject

/**
 * Moshi reads the JSON key basicPoints into points through the field annotation, and the defaults
 * give Realm its no-argument constructor.
 */
open class CloudProductImpl(
    override var code: String = "",
    override var domain: String = "",
    override var quantity: Double = 0.0,
    override var value: Double = 0.0,
    @field:Json(name = "basicPoints")
    override var points: Long = 0,
    override var name: String = "",
) : RealmObject(), Product
