package com.talronor.clm.mobileapp.core.data.model.search

/**
 * A query the member searched for on the search screen of [componentTag].
 */
interface RecentSearchEntry {
    val id: String
    val componentTag: String
    val query: String

    companion object {
        const val COMPONENT_TAG = "componentTag"
    }
}
