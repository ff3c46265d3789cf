/*
 * Wraps the presenter's terms-and-conditions handler as a no-argument function, so it can be
 * passed straight in as an onClick callback.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract

internal class TermsConditionsAction(presenter: MemberGetMemberContract.InviteFriendsPresenter) : () -> Unit {

    private val presenter = presenter

    override fun invoke() {
        presenter.onPressedTermsConditions()
    }
}
