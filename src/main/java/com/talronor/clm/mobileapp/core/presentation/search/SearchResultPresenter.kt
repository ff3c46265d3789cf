/*
 * Wires the search results screen: taps and actions from the view go either to navigation (the
 * router or the component's route handler) or to the view model. Each state given to
 * onViewStateChanged is drawn by the view as it comes, and the presenter keeps no state of its
 * own.
 */
package com.talronor.clm.mobileapp.core.presentation.search

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

/**
 * The presenter of the search results: a tapped result goes to the component's route handler, the
 * search field back to the search.
 */
class SearchResultPresenter(
    val view: SearchContract.SearchResultView,
    viewModel: SearchContract.SearchResultViewModel,
    val router: Architecture.Router,
    val searchComponentRouteHandler: SearchContract.SearchComponentRouteHandler,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<SearchContract.SearchResultViewState, SearchContract.SearchResultViewModel>(viewModel, uiEventHandler),
    SearchContract.SearchResultPresenter {

    override fun onSearchClicked() {
        // The new search route is built from the view model's current searchArgs.
        router.nextScreen(SearchContract.SearchRoute(viewModel.searchArgs))
    }

    override fun onItemClicked(item: Any) {
        // Which screen a result opens is decided by the route handler; the item is passed on
        // untyped.
        searchComponentRouteHandler.routeTo(item)
    }

    override fun onCustomClicked(item: Any) {
        viewModel.customAction(item)
    }

    override fun onSearchItemActionPerformed(searchItemAction: SearchContract.SearchItemAction) {
        viewModel.handleItemAction(searchItemAction)
    }

    override fun onViewStateChanged(state: SearchContract.SearchResultViewState) {
        view.render(state)
    }
}
