/*
 * Plain, non-Realm implementation of the invited-member response wrapper.
 */
package com.talronor.clm.mobile.member_get_member.data.model.realm

import com.talronor.clm.mobile.member_get_member.data.model.WrapperMemberInvited

class WrapperMemberInvitedImpl : WrapperMemberInvited {
    /**
     * Starts as an empty list rather than null.
     */
    override var results: List<MemberInvitedImpl> = emptyList()
}
