package com.talronor.clm.mobileapp.core.data.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored dictionary entry. The server sends code, value and order; the app sets domain and then id.
 */
open class Dictionary(
    override var code: String = "",
    override var value: String = "",
    override var domain: String = "",
    override var order: Int = 0,
    @PrimaryKey
    override var id: String = "",
    override var imageId: String? = null
) : com.talronor.clm.mobileapp.core.data.model.Dictionary, RealmObject() {
    /** What a list of entries (a spinner's) shows, and what the screens read back from the chosen entry. */
    override fun toString() = value
}
