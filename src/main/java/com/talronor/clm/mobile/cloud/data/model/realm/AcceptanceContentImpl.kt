/*
 * Realm-stored acceptance text, inline or as a file, with its format; the defaults give Realm a
 * no-argument constructor.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.AcceptanceContent

import io.realm.RealmObject

open class AcceptanceContentImpl(
    override var content: String? = null,
    override var contentFile: String? = null,
    override var contentFormat: String = ""
) : RealmObject(), AcceptanceContent
