/*
 * Stores a condition-expressions object with a numeric counter as a Realm object; JSON fills the
 * private field, and the public property exposes it through its interface type.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTierConditionExpressions
import com.talronor.clm.mobile.cloud.member.data.CloudTierWrapperCondition
import com.squareup.moshi.Json
import io.realm.RealmObject

/**
 * Realm entity pairing condition expressions with counter value.
 * @param _condition condition expressions payload.
 * @param counterValue current counter value.
 */
open class CloudTierWrapperConditionImpl(
    _condition: CloudTierConditionExpressionsImpl = CloudTierConditionExpressionsImpl(),
    counterValue: Double = 0.0
) : RealmObject(), CloudTierWrapperCondition {

    /**
     * Moshi maps the JSON key "condition" to this private field rather than the interface
     * property.
     */
    @field:Json(name = "condition")
    private var _condition: CloudTierConditionExpressionsImpl = _condition

    override var counterValue: Double = counterValue

    override var condition: CloudTierConditionExpressions
        get() = _condition
        set(value) {
            // Any other implementation throws IllegalArgumentException, because the field only
            // holds the Realm type.
            require(value is CloudTierConditionExpressionsImpl)
            _condition = value
        }
}
