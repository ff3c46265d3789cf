/*
 * Presenter for the ranking details screen: the base presenter is built from the view model and UI
 * event handler, and each view state it receives is handed unchanged to the view for rendering.
 */
package com.talronor.clm.mobile.rankings.presentation

import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

internal class RankingDetailsPresenter(
        private val view: RankingsContract.RankingDetailsView,
        private val router: Architecture.Router,
        viewModel: RankingsContract.RankingDetailsViewModel,
        uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<RankingsContract.RankingDetailsViewState, RankingsContract.RankingDetailsViewModel>(viewModel, uiEventHandler), RankingsContract.RankingDetailsPresenter {

    override fun onViewStateChanged(state: RankingsContract.RankingDetailsViewState) {
        view.render(state)
    }
}
