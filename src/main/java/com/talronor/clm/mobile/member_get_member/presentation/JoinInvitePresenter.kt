/*
 * Presenter for the join-invite screen. It hands each view state it receives to the view to
 * render, and turns the terms-and-conditions request into a router step. The view model and the UI
 * event handler go only to BasePresenter.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class JoinInvitePresenter(private val view: MemberGetMemberContract.JoinInviteView,
                          private val router: Architecture.Router,
                          viewModel: MemberGetMemberContract.JoinInviteViewModel,
                          uiEventHandler: Architecture.UiEventHandler)
    : BasePresenter<MemberGetMemberContract.JoinInviteViewState, MemberGetMemberContract.JoinInviteViewModel>(viewModel, uiEventHandler), MemberGetMemberContract.JoinInvitePresenter {
    override fun onViewStateChanged(state: MemberGetMemberContract.JoinInviteViewState) {
        view.render(state)
    }

    override fun goToTermsAndConditions() {
        // The call names no destination, so the router decides which screen comes next.
        router.nextScreen()
    }
}
