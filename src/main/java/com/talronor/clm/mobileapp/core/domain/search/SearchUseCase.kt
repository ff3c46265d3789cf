/*
 * Reads and stores recent search queries through the search repository, keyed by a component tag
 * so each caller keeps its own history; reads turn repository entries into search items.
 */
package com.talronor.clm.mobileapp.core.domain.search

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.search.RecentSearchEntry
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class SearchUseCase(
     val searchRepository: SearchContract.SearchRepository,
    schedulerApplier: Architecture.SchedulerApplier,
    private val applicationState: ApplicationContract.ApplicationState,
    private val predicateFactory: PredicateFactory,
) : UseCase(schedulerApplier, applicationState), SearchContract.SearchUseCase {

    override fun getRecentSearches(componentTag: String): Single<List<SearchContract.SearchItem.SearchRecentItem>> {
        // Only entries whose COMPONENT_TAG equals the given tag are fetched, and each entry's id
        // and query become a recent item in the same order.
        return searchRepository.getRecentSearches(
            predicateFactory.equal(RecentSearchEntry.COMPONENT_TAG, componentTag)
        )
            .map {
                it.map { entry ->
                    SearchContract.SearchItem.SearchRecentItem(
                        entry.id,
                        entry.query
                    ) }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun saveRecentSearch(componentTag: String, query: String): Completable {
        // As with the read, subscription is moved to the Android main thread; nothing here filters
        // a repeated query, so that is left to the repository.
        return searchRepository.save(componentTag, query).subscribeOn(AndroidSchedulers.mainThread())
    }

}
