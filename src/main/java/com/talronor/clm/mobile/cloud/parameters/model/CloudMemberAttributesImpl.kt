/*
 * Holds one member attribute definition as a mutable model with a default for every field, so it
 * can be built empty and then filled. Label and tags live in backing fields that Moshi binds to
 * the JSON keys "label" and "tags". The public properties read and write through those fields, and
 * tags are kept in a Realm list.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary
import com.squareup.moshi.Json
import io.realm.RealmList

open class CloudMemberAttributesImpl(
    override var name: String = "",
    override var code: String = "",
    override var predefined: Boolean = false,
    override var valueType: String = "",
    override var valueTypeName: String = "",
    override var acceptanceLevel: String = "",
    override var acceptanceLevelName: String = "",
    override var acceptanceLevelForm: String = "",
    override var acceptanceLevelFormName: String = "",
    @field:Json(name = "label")
    var _label: String = "",
    @field:Json(name = "tags")
    var _tags: RealmList<String> = RealmList(),
    override var editable: Boolean = false,
    override var editableForm: Boolean = false,
    override var order: Int = 0,
    override var description: String = "",
    override var constraints: AttributeConstraintsImpl = AttributeConstraintsImpl(),
    override var formField: String = "",
    override var dictionary: RealmList<Dictionary>? = null
): CloudMemberAttributes {

    override var label: String
        get() = _label
        set(value) {
            _label = value
        }

    override var tags: List<String>
        get() = _tags
        set(value) {
            // Setting tags copies the list into a fresh RealmList. require throws
            // IllegalArgumentException if any element is not a String: for example, three items
            // with one non-String filter down to two and fail.
            val tags = value.filterIsInstance<String>()
            require(tags.size == value.size)
            _tags = RealmList<String>().apply {
                addAll(tags)
            }
        }

}
