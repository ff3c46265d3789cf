package com.talronor.clm.mobileapp.transaction.data.model.realm

import com.talronor.clm.mobileapp.transaction.data.model.Product
import io.realm.RealmObject

/**
 * One product line of a transaction as the REST API gives it. Realm needs an open class with a
 * no-arg constructor, which the all-default parameters generate.
 */
open class ProductImpl(
    override var code: String = "",
    override var name: String = "",
    override var domain: String = "",
    override var quantity: Double = 0.0,
    override var value: Double = 0.0,
    override var points: Long = 0
) : RealmObject(), Product
