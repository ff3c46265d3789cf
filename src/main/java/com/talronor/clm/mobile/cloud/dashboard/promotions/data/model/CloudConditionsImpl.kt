/*
 * Models a group of condition expressions joined by an operator, kept in a RealmList so Realm can
 * store the one-to-many link. getExpressions returns that RealmList itself, typed as a read-only
 * List, and setExpressions rebuilds it.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data.model

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditions
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudExpressions
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject

private const val CONDITION_EXPRESSIONS = "expressions"

internal open class CloudConditionsImpl(
    private var operator: String = "",
    private var operatorName: String = "",
    @field:Json(name = CONDITION_EXPRESSIONS)
    private var _expressions: RealmList<CloudExpressionsImpl> = RealmList()
) : RealmObject(), CloudConditions {

    override fun getOperator(): String = operator

    override fun getOperatorName(): String = operatorName

    override fun getExpressions(): List<CloudExpressions> = _expressions

    fun setOperator(s: String) {
        operator = s
    }

    fun setOperatorName(s: String) {
        operatorName = s
    }

    fun setExpressions(value: List<CloudExpressions>) {
        // The as? cast turns foreign implementations into nulls, so the sizes match only when
        // every item is a CloudExpressionsImpl. For example, three items with one other type leave
        // 2 and throw.
        require(value.map { it as? CloudExpressionsImpl }.filterNotNull().size == value.size)
        // The casts repeat because require does not narrow the list's element type.
        _expressions = RealmList<CloudExpressionsImpl>().apply {
            addAll(value.map { it as? CloudExpressionsImpl }.filterNotNull())
        }
    }
}
