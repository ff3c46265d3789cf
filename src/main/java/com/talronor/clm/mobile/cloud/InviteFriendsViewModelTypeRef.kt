/*
 * Captures MemberGetMemberContract.InviteFriendsViewModel as a runtime type token for Kodein
 * dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.github.salomonbrys.kodein.TypeReference

class InviteFriendsViewModelTypeRef : TypeReference<MemberGetMemberContract.InviteFriendsViewModel>()
