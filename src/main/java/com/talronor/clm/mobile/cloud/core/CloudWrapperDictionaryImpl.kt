/*
 * Realm-stored CloudWrapperDictionary. Moshi fills _items from the JSON "items" array, and items
 * exposes it as the interface type.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class CloudWrapperDictionaryImpl(
        override var code: String = "",
        @field:Json(name = "items")
        var _items: RealmList<Dictionary> = RealmList()
) : RealmObject(), CloudWrapperDictionary {

    override var items: List<com.talronor.clm.mobileapp.core.data.model.Dictionary>
        get() = _items
        set(value) {
            // Only realm-backed dictionaries can be stored in the realm list
            val list = value.filterIsInstance<Dictionary>()
            // A mixed list fails here. For example, three items with one non-realm entry filter
            // down to two, so the check throws IllegalArgumentException.
            require(list.size == value.size)
            _items = RealmList<Dictionary>().apply { addAll(list) }
        }
}
