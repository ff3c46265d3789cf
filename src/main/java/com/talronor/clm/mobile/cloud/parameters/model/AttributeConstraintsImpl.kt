/*
 * Holds an attribute's constraints as a Realm-persisted object that also implements
 * AttributeConstraints. Moshi reads the JSON keys valuesList and valuesBlackList straight into the
 * RealmList backing fields. Callers use the List-typed interface properties instead, and their
 * setters copy the input into a fresh RealmList.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.AttributeConstraints
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class AttributeConstraintsImpl(
    override var valueType: String = "",

    @field:Json(name = "valuesList")
    var _valuesList: RealmList<String>? = null,

    override var defaultValue: String? = "",

    override var editable: Boolean = false,

    @field:Json(name = "valuesBlackList")
    var _valuesBlackList: RealmList<String>? = null,

    override var visible: Boolean = false,

    override var acceptanceLevel: String = "",

    override var dictDomain: String = ""
) : RealmObject(), AttributeConstraints {

    override var valuesList: List<String>?
        get() = _valuesList
        set(value) {
            // Assigning null is ignored, so the previous list stays in place rather than being
            // cleared.
            if (value != null) {
                val filteredValues = value.filterIsInstance<String>()
                // filterIsInstance drops anything that is not a String at runtime, such as a null
                // passed in from Java. The check then throws IllegalArgumentException, for example
                // when three entries include one null and 2 != 3.
                require(filteredValues.size == value.size)
                _valuesList = RealmList<String>().apply { addAll(filteredValues) }
            }
        }

    override var valuesBlackList: List<String>?
        get() = _valuesBlackList
        set(value) {
            if (value != null) {
                val filteredValues = value.filterIsInstance<String>()
                require(filteredValues.size == value.size)
                _valuesBlackList = RealmList<String>().apply { addAll(filteredValues) }
            }
        }
}
