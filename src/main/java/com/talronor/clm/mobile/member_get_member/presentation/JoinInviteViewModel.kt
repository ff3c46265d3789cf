/*
 * View model for the join-invite screen. Its default state, given to BaseViewModel, is a new
 * JoinInviteViewState built with its default constructor values.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import android.app.Application

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel

class JoinInviteViewModel(app: Application)
    : BaseViewModel<MemberGetMemberContract.JoinInviteViewState>(app), MemberGetMemberContract.JoinInviteViewModel {
    override fun getDefaultViewState(): MemberGetMemberContract.JoinInviteViewState {
        return MemberGetMemberContract.JoinInviteViewState()
    }
}
