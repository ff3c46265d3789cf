package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressUpdateConditions
import com.talronor.clm.mobile.cloud.member.data.CloudTierWrapperExpressions
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm entity describing progress update conditions.
 * @param operator logical operator for expressions.
 * @param operatorName operator name.
 * @param _expressions list of wrapper expressions.
 */
open class CloudTierProgressUpdateConditionsImpl(
    operator: String = "",
    operatorName: String = "",
    _expressions: RealmList<CloudTierWrapperExpressionsImpl> = RealmList()
) : RealmObject(), CloudTierProgressUpdateConditions {

    /**
     * Matched exactly against the AND or OR enum names. Any other value makes isTierConditionsMet
     * return false.
     */
    override var operator: String = operator

    override var operatorName: String = operatorName

    @field:Json(name = "expressions")
    private var _expressions: RealmList<CloudTierWrapperExpressionsImpl> = _expressions

    override var expressions: List<CloudTierWrapperExpressions>
        get() = _expressions
        set(value) {
            // Only realm-backed expressions can be stored
            val expressionsImpl = value.filterIsInstance<CloudTierWrapperExpressionsImpl>()
            // Any element that is not the Realm entity type throws here rather than being dropped.
            require(expressionsImpl.size == value.size)
            // Copies into a new RealmList, so later changes to the passed list are not reflected.
            _expressions = RealmList<CloudTierWrapperExpressionsImpl>().apply { addAll(expressionsImpl) }
        }
}
