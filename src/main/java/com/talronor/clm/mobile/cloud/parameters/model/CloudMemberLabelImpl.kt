/*
 * A Realm-persisted label with a default value and its translations. Moshi fills the translations
 * through _i18n from the JSON key "i18n".
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.CloudMemberLabel
import com.talronor.clm.mobile.cloud.parameters.CloudMemberLang
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class CloudMemberLabelImpl(
    override var value: String = "",
    @field:Json(name = "i18n")
    var _i18n: RealmList<CloudMemberLangImpl> = RealmList()
): RealmObject(), CloudMemberLabel {

    override var i18n: List<CloudMemberLang>
        get() = _i18n
        set(value) {
            // Only CloudMemberLangImpl entries fit the Realm list, so any other CloudMemberLang
            // implementation makes require throw rather than being dropped.
            val i18n = value.filterIsInstance<CloudMemberLangImpl>()
            require(i18n.size == value.size)
            _i18n = RealmList<CloudMemberLangImpl>().apply {
                addAll(i18n)
            }
        }

}
