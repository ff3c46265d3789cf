/*
 * Connects the example Compose screen's view to its view model. BasePresenter takes the view model
 * and event handler, and each state it delivers goes unchanged to the view.
 */
package com.talronor.clm.mobileapp.core.presentation.examplecomposeui

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

/**
 * The example Compose screen's presenter: hands each state to the view.
 */
class ComposeUIPresenter(
    val view: ComposeUIContract.ComposeUIView,
    viewModel: ComposeUIContract.ComposeUIViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<ComposeUIContract.ComposeUIViewState, ComposeUIContract.ComposeUIViewModel>(viewModel, uiEventHandler),
    ComposeUIContract.ComposeUIPresenter {

    /**
     * States are not filtered or mapped here; the view draws whatever state arrives.
     */
    override fun onViewStateChanged(state: ComposeUIContract.ComposeUIViewState) {
        view.render(state)
    }
}
