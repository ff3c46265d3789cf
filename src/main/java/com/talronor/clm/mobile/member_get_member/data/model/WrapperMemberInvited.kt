/*
 * Narrows the generic response wrapper to a list of Realm-backed invited members.
 */
package com.talronor.clm.mobile.member_get_member.data.model

import com.talronor.clm.mobile.member_get_member.data.model.realm.MemberInvitedImpl

interface WrapperMemberInvited: WrapperResponse<MemberInvitedImpl>
