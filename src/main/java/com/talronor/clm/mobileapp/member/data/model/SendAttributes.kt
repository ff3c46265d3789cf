/*
 * Realm-stored code and value pair; defaulted parameters give Realm a no-argument constructor.
 */
package com.talronor.clm.mobileapp.member.data.model

import io.realm.RealmObject

open class SendAttributes(
    code: String = "",
    value: String = ""
) : RealmObject() {
    var code: String = code
    var value: String = value
}
