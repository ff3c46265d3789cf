/*
 * Wraps one CloudConditionWrapperExpressionsImpl as an entry in the RealmList of
 * CloudConditionsImpl.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data.model

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditionWrapperExpressions
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudExpressions
import com.squareup.moshi.Json

import io.realm.RealmObject

private const val EXPRESSIONS_CONDITION_DATA = "conditionData"

internal open class CloudExpressionsImpl(
    @field:Json(name = EXPRESSIONS_CONDITION_DATA)
    private var _conditionData: CloudConditionWrapperExpressionsImpl = CloudConditionWrapperExpressionsImpl()
): RealmObject(), CloudExpressions {

    override fun getConditionData(): CloudConditionWrapperExpressions = _conditionData

    fun setConditionData(value: CloudConditionWrapperExpressions?) {
        // The parameter is nullable but the field is not. require rejects null and other types,
        // and the smart cast that follows allows the assignment.
        require(value is CloudConditionWrapperExpressionsImpl)
        _conditionData = value
    }
}
