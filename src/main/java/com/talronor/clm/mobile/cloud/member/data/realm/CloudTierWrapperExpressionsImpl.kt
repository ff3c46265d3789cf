/*
 * Stores a group of tier expressions as a Realm object: a Realm list of expression objects with an
 * operator and its name. Moshi maps the private list through the JSON key "expressions", and
 * callers reach it through the public list property.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTierExpressions
import com.talronor.clm.mobile.cloud.member.data.CloudTierWrapperExpressions
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class CloudTierWrapperExpressionsImpl(
        @field:Json(name = "expressions")
        private var _expressions: RealmList<CloudTierExpressionsImpl> = RealmList(),
        override var operator: String = "",
        override var operatorName: String = "") : RealmObject(), CloudTierWrapperExpressions {

    override var expressions: List<CloudTierExpressions>
        get() = _expressions
        set(value) {
            // Only realm-backed expressions can be stored
            val impls = value.filterIsInstance<CloudTierExpressionsImpl>()
            // Fails with IllegalArgumentException if any element is another CloudTierExpressions
            // type. For example, three items with one foreign gives 2 != 3, and the stored list is
            // left unchanged.
            require(impls.size == value.size)
            // Copies the items into a fresh RealmList instead of keeping the caller's list.
            _expressions = RealmList<CloudTierExpressionsImpl>().apply { addAll(impls) }
        }
}
