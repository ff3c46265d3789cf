/*
 * Realm-stored tier expression wrapping one condition; Moshi fills the private concrete field from
 * the JSON key conditionData, and the public property exposes it through the interface type.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTierExpressions
import com.talronor.clm.mobile.cloud.member.data.CloudTierWrapperCondition
import com.squareup.moshi.Json

import io.realm.RealmObject

open class CloudTierExpressionsImpl(
    @field:Json(name = "conditionData")
    private var _conditionData: CloudTierWrapperConditionImpl? = CloudTierWrapperConditionImpl()
) : RealmObject(), CloudTierExpressions {

    override var conditionData: CloudTierWrapperCondition?
        get() = _conditionData
        set(value) {
            // Null or any other CloudTierWrapperCondition implementation fails here with
            // IllegalArgumentException, since only the Impl type can be held in the Realm field.
            require(value is CloudTierWrapperConditionImpl)
            _conditionData = value
        }
}
