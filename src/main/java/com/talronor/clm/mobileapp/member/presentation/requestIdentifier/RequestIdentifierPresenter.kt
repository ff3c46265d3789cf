/*
 * Connects the request-card screen to its view model. A button click sends the request, and once
 * the state reports success the screen is rendered and the user is taken back.
 */
package com.talronor.clm.mobileapp.member.presentation.requestIdentifier

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.member.MemberContract
import io.reactivex.rxkotlin.addTo

/**
 * Sends the request when the user asks for a card and goes back once it is granted.
 */
class RequestIdentifierPresenter(
    val view: MemberContract.RequestIdentifierView,
    viewModel: MemberContract.RequestIdentifierViewModel,
    uiEventHandler: Architecture.UiEventHandler,
    val router: Architecture.Router
) : BasePresenter<MemberContract.RequestIdentifierViewState, MemberContract.RequestIdentifierViewModel>(viewModel, uiEventHandler),
    MemberContract.RequestIdentifierPresenter {

    init {
        view.requestIdentifierClicks().subscribe { viewModel.requestIdentifier() }.addTo(disposables)
    }

    override fun onViewStateChanged(state: MemberContract.RequestIdentifierViewState) {
        view.render(state)
        // The render comes first, so the button is already disabled when previousScreen is called
        // for a state with isSuccess set.
        if (state.isSuccess) router.previousScreen()
    }
}
