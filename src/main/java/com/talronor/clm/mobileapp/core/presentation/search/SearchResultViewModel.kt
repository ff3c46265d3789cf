/*
 * Holds the state of one search result screen: the query text and the data that matches it. On
 * creation it stores the query and subscribes to the component model chosen by the query's
 * component tag, filtering with a predicate built from the query. Each emission replaces the data
 * in the state. Item actions and custom actions run as Completables, and every subscription is
 * added to disposables.
 */
package com.talronor.clm.mobileapp.core.presentation.search

import android.app.Application
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

/**
 * Implementation of SearchResultViewModel.
 */
class SearchResultViewModel(
    val app: Application,
    val searchQuery: SearchContract.SearchQuery
) : BaseViewModel<SearchContract.SearchResultViewState>(app),
    SearchContract.SearchResultViewModel {

    /**
     * Resolved by component tag at construction, before the init block runs, because property
     * initializers and init blocks run in declaration order.
     */
    private val searchComponentModel: SearchContract.SearchComponentModel =
        injector(app).instance(searchQuery.searchArgs.componentTag)

    init {
        setState(state.copy(query = searchQuery.query))
        loadItems()
    }

    private fun loadItems() {
        searchComponentModel.createFilterPredicate(searchQuery.query).let { filterPredicate ->
            searchComponentModel.observeData(filterPredicate, searchQuery.searchArgs.args)
                .subscribeWith(ViewModelObserver(this, { data ->
                    setState(state.copy(data = data))
                })).addTo(disposables)
        }
    }

    override val searchArgs: SearchContract.SearchArgs
        get() = searchQuery.searchArgs

    override fun getDefaultViewState(): SearchContract.SearchResultViewState =
        SearchContract.SearchResultViewState()

    override fun handleItemAction(searchItemAction: SearchContract.SearchItemAction) {
        // When the component's model is not a SearchItemActionHandler, item actions are ignored.
        if (searchComponentModel is SearchContract.SearchItemActionHandler)
            searchComponentModel.handleSearchItemAction(searchItemAction)
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)
    }

    override fun customAction(item: Any) {
        // Looks up a Completable registered under the component tag, built with item as its
        // argument, and subscribes to it.
        injector(app).with(item).instance<Completable>(
            searchQuery.searchArgs.componentTag
        )
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }
}
