/*
 * A Realm-persisted pair of a language code and the text in that language.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.CloudMemberLang
import io.realm.RealmObject

open class CloudMemberLangImpl(
    override var langCode: String = "",
    override var value: String = ""
): RealmObject(), CloudMemberLang
