/*
 * Saves and reads recent search entries through a delegated local repository, wrapping each
 * blocking call in an RxJava source that runs only on subscription. Construction registers the
 * plain entry type against its realm counterpart before any read or save can use the mapping.
 */
package com.talronor.clm.mobileapp.core.data.search

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.search.RecentSearchEntry
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import io.reactivex.Completable
import io.reactivex.Single

class SearchRepository(val localRepository: Architecture.LocalRepository): SearchContract.SearchRepository,
    Architecture.LocalRepository by localRepository {

    init {
        localRepository.registerType(RecentSearchEntry::class.java, com.talronor.clm.mobileapp.core.data.model.search.realm.RecentSearchEntry::class.java)
    }

    override fun getRecentSearches(predicate: Predicate): Single<List<RecentSearchEntry>> {
        return Single.fromCallable { localRepository.getListCopy(RecentSearchEntry::class.java, predicate) }
    }

    override fun save(componentTag: String, query: String): Completable {
        return Completable.fromCallable {
            // The id joins tag and query with no separator, e.g. "contacts" and "smith" give
            // "contactssmith".
            localRepository.save(com.talronor.clm.mobileapp.core.data.model.search.realm.RecentSearchEntry(componentTag + query, componentTag, query))
        }
    }
}
