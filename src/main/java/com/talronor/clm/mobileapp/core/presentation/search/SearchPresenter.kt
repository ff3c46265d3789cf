/*
 * Turns search-screen input into view-model calls and navigation. Query text typed in the view
 * drives either a new query or a reload of recent searches. Clicks on suggestions, recent items or
 * the done action route onward, and each view state reported through onViewStateChanged is passed
 * to the view to render.
 */
package com.talronor.clm.mobileapp.core.presentation.search

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * Implementation of SearchPresenter.
 */
class SearchPresenter(
    val view: SearchContract.SearchView,
    viewModel: SearchContract.SearchViewModel,
    val router: Architecture.Router,
    val searchComponentRouteHandler: SearchContract.SearchComponentRouteHandler,
    val uiEventHandler: Architecture.UiEventHandler
) :
    BasePresenter<SearchContract.SearchViewState, SearchContract.SearchViewModel>(viewModel, uiEventHandler),
    SearchContract.SearchPresenter {

    init {
        // Waits for 300 ms without new text before acting, so a burst of keystrokes gives one call
        // with the last text; the subscription joins disposables so it is cleared with the
        // presenter.
        view.observeQueryTextChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Blank text, such as "  ", asks for the last searches instead of running a query.
                if (it.isNotBlank()) viewModel.queryData(it)
                else viewModel.requestLastSearchData()
            }.addTo(disposables)
    }

    override fun onSearchSuggestionItemClicked(item: SearchContract.SearchItem) {
        item.customAction?.let { viewModel.customSearchSuggestionAction(it) }
        searchComponentRouteHandler.routeTo(item.id)
    }

    override fun onSearchRecentItemClicked(item: SearchContract.SearchItem) {
        navigateToSearchResult(item.title)
    }

    override fun onSearchDoneClicked(query: String) {
        if (query.isNotEmpty()) {
            viewModel.saveRecentSearch(query)
            navigateToSearchResult(query)
        }
    }

    override fun onViewStateChanged(state: SearchContract.SearchViewState) {
        view.render(state)
    }

    private fun navigateToSearchResult(query: String) {
        router.nextScreen(SearchContract.SearchResultRoute(  SearchContract.SearchQuery(viewModel.componentArgs, query)))
    }
}
