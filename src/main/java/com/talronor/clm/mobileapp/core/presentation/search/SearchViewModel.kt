/*
 * A ViewModel that fills the search list with either recent searches or live suggestions for one
 * component, chosen by componentTag. When it is built, it asks for recent searches, and if there
 * are none and no query has started, it streams every suggestion sorted by name. queryData swaps
 * the single suggestion stream held in searchDisposable for one filtered by the component's
 * predicate. Other subscriptions go into disposables, while the suggestion stream is disposed on
 * its own in clear.
 */
package com.talronor.clm.mobileapp.core.presentation.search

import android.app.Application
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class SearchViewModel(
        app: Application,
        val searchArgs: SearchContract.SearchArgs
) : BaseViewModel<SearchContract.SearchViewState>(app), SearchContract.SearchViewModel {

    override fun getDefaultViewState(): SearchContract.SearchViewState
        = SearchContract.SearchViewState()

    override val componentArgs: SearchContract.SearchArgs
        get() = searchArgs

    /**
     * The component is looked up by the same tag that SearchScreen passes to its presenter.
     */
    val searchComponent: SearchContract.SearchComponentModel =
            app.injector().instance(searchArgs.componentTag)
    val searchUseCase: SearchContract.SearchUseCase = app.injector().instance()
    val predicateFactory: PredicateFactory = app.injector().instance()

    /**
     * Holds only the current suggestion stream and stays out of disposables, so a new query can
     * cancel it alone.
     */
    var searchDisposable: Disposable? = null

    /**
     * Declared after the injected properties, so they are set when this runs; above them, the call
     * would see nulls.
     */
    init {
        requestLastSearchData()
    }

    override fun queryData(query: String) {
        // Stops the older query's stream, so its late results cannot overwrite those of the newer
        // query.
        searchDisposable?.dispose()
        observeSearchSuggestions(searchComponent.createFilterPredicate(query))
    }

    private fun observeSearchSuggestions(predicate: Predicate) {
        // Each emission replaces the whole item list in the state.
        searchDisposable = searchComponent.observeSearchSuggestions(predicate, searchArgs.args)
                .subscribeWith(ViewModelObserver(this) { list: List<SearchContract.SearchItem.SearchSuggestionItem> ->
                    state = state.copy(items = list)
                })
    }

    override fun requestLastSearchData() {
        // A blank query stops the previous suggestion stream, so only a query typed after this
        // call can keep the lookup below from showing the unfiltered suggestions.
        searchDisposable?.dispose()
        // Null serves as the "no query since" flag that the callback below checks.
        searchDisposable = null
        searchUseCase.getRecentSearches(searchArgs.componentTag)
            .subscribeWith(ViewModelSingleObserver(this) { list: List<SearchContract.SearchItem.SearchRecentItem> ->
                if (list.isEmpty()) {
                    // With no recent searches and no query started since, shows unfiltered
                    // suggestions sorted ascending by the name field. This also sets
                    // searchDisposable, so a later query replaces it.
                    if (searchDisposable == null)
                        observeSearchSuggestions(predicateFactory.sort(null, searchComponent.nameFieldSort, Order.ASCENDING))
                } else
                    state = state.copy(items = list)
            }).addTo(disposables)
    }

    override fun saveRecentSearch(query: String) {
        // Saving runs in the background and is tied to disposables, so clearing the ViewModel
        // cancels a pending save.
        searchUseCase.saveRecentSearch(searchArgs.componentTag, query)
                .subscribeWith(ViewModelCompletableObserver(this, false))
                .addTo(disposables)
    }

    override fun customSearchSuggestionAction(action: Completable) {
        // The caller's Completable does its work only once it is subscribed here.
        action.subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)
    }

    override fun clear() {
        // searchDisposable was never added to disposables, so it must be disposed separately here.
        super.clear()
        searchDisposable?.dispose()
    }
}
