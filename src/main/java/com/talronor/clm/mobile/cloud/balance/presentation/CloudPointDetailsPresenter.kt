/*
 * Links the point details view to navigation and state. Each new view state goes straight to the
 * view to be drawn. The view's close button and the back action both send the router to the
 * previous screen.
 */
package com.talronor.clm.mobile.cloud.balance.presentation

import com.talronor.clm.mobile.cloud.balance.CloudPointDetailsContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class CloudPointDetailsPresenter(
        val view: CloudPointDetailsContract.CloudPointDetailsView,
        val router: Architecture.Router,
        viewModel: CloudPointDetailsContract.CloudPointDetailsViewModel,
        uiEventHandler: Architecture.UiEventHandler
) :
        BasePresenter<CloudPointDetailsContract.CloudPointDetailsViewState, CloudPointDetailsContract.CloudPointDetailsViewModel>(viewModel, uiEventHandler),
        CloudPointDetailsContract.CloudPointDetailsPresenter {
    init {
        // This runs while the presenter is being built, so the view's close button must already be
        // findable when the injector creates it.
        view.closePressedButton().subscribe {
            router.previousScreen()
        }
    }

    override fun onViewStateChanged(state: CloudPointDetailsContract.CloudPointDetailsViewState) {
        view.render(state)
    }

    override fun onBackScreen() {
        router.previousScreen()
    }

}
