/*
 * Wraps the copy-key tap as a no-argument function that passes the invitation key from its stored
 * state to the presenter's copyText.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract

internal class CopyInvitationKeyAction(presenter: MemberGetMemberContract.InviteFriendsPresenter, state: MemberGetMemberContract.InviteFriendsViewState?) : () -> Unit {

    private val state = state
    private val presenter = presenter

    override fun invoke() {
        // Any null along the chain gives an empty string, and copyText is still called with it.
        state?.memberPromotion?.invitationKey.orEmpty().let(presenter::copyText)
    }
}
