/*
 * Realm-persisted implementation of Attribute, keyed by code. The valuesList property exposes a
 * RealmList field that Moshi reads from and writes to under the JSON name "valuesList". Each other
 * property is an overridden interface field with a default value.
 */
package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The id default is taken from the code argument once, at construction, so a later change to code
 * does not update id.
 */
open class AttributeImpl(
  @PrimaryKey
  override var code: String? = "",
  override var value: String? = "",
  override var domain: String? = "",
  override var mandatory: Boolean = false,
  override var name: String? = "",
  override var description: String? = "",
  override var valueType: String? = "",
  override var editable: Boolean = true,
  override var type: String? = "",
  @field:Json(name = "valuesList") var _valuesList: RealmList<String>? = RealmList(),
  override var blackListValues: String? = "",
  override var visible: Boolean = true,
  override var defaultValue: String? = "",
  override var filterValue: String? = "",
  override var order: Int = 0,
  override var localCode: String? = "",
  override var dictDomain: String? = null,
  override var predefined: Boolean = false,
  override var formField: String? = null,
  override var id: String? = code
) : Attribute, RealmObject() {

    // Backed by _valuesList; a null value leaves the stored list unchanged.
    override var valuesList: List<String>?
        get() = _valuesList
        set(value) {
            if (value != null) {
                // A fresh RealmList is built on each assignment and replaces the old field,
                // instead of adding into the list already stored.
                val list = RealmList<String>()
                list.addAll(value)
                _valuesList = list
            }
        }
}
