package com.talronor.clm.mobileapp.core.data.model.search.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored search; id is the tag followed by the query, so searching the same again replaces it.
 */
open class RecentSearchEntry(
    @PrimaryKey
    override var id: String = "",
    override var componentTag: String = "",
    override var query: String = ""
) : com.talronor.clm.mobileapp.core.data.model.search.RecentSearchEntry, RealmObject()
