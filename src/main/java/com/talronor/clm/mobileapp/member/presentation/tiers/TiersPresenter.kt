/*
 * Connects the tiers view to navigation: each state passed to onViewStateChanged goes straight to
 * the view's render, and toDetails hands the chosen tier code to the router as the next screen's
 * argument.
 */
package com.talronor.clm.mobileapp.member.presentation.tiers

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.member.TierContract

class TiersPresenter(private val view: TierContract.TiersView, private val router: Architecture.Router, viewModel: TierContract.TiersViewModel, uiEventHandler: Architecture.UiEventHandler) : BasePresenter<TierContract.TiersViewState, TierContract.TiersViewModel>(viewModel = viewModel, uiEventHandler = uiEventHandler),
        TierContract.TiersPresenter {

    override fun onViewStateChanged(state: TierContract.TiersViewState) {
        view.render(state)
    }

    override fun toDetails(tierCode: String) {
        router.nextScreen(tierCode)
    }

}
