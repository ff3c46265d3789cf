/*
 * Connects the tier details view to its view model and router. Each view state from the view model
 * is passed straight to the view's render. A click on the right action image returns to the
 * previous screen, and each resume asks the view model to reload the tier assignment.
 */
package com.talronor.clm.mobileapp.member.presentation.tiers.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.member.TierContract
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class TierDetailsPresenter(
    private val view: TierContract.TierDetailsView,
    private val router: Architecture.Router,
    viewModel: TierContract.TierDetailsViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<TierContract.TierDetailsViewState, TierContract.TierDetailsViewModel>(viewModel, uiEventHandler),
    TierContract.TierDetailsPresenter {

    init {
        // The click subscription is kept in the inherited disposables so it can be disposed with
        // the presenter's other work.
        view.rightActionImageClicks()
            .subscribeBy { router.previousScreen() }
            .addTo(disposables)
    }

    override fun onViewStateChanged(state: TierContract.TierDetailsViewState) {
        view.render(state)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewModel.refreshDate()
    }

    override fun toTierOnMoreForYouDetails(code: String) {
        // The tier code is passed on unchanged as the argument for the next screen.
        router.nextScreen(code)
    }
}
