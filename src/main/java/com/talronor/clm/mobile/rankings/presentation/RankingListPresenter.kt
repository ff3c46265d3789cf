/*
 * Connects the ranking list view to its view model and router. Every view state from the view
 * model is passed to the view to render unchanged, and choosing a ranking hands its code to the
 * router to open the next screen.
 */
package com.talronor.clm.mobile.rankings.presentation

import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class RankingListPresenter(
    private val view: RankingsContract.RankingListView,
    private val router: Architecture.Router,
    viewModel: RankingsContract.RankingListViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<RankingsContract.RankingListViewState, RankingsContract.RankingListViewModel>(viewModel, uiEventHandler), RankingsContract.RankingListPresenter {
    override fun onViewStateChanged(state: RankingsContract.RankingListViewState) {
        view.render(state)
    }

    override fun navigateToDetails(code: String) {
        router.nextScreen(code)
    }
}
