/*
 * Same MemberUseCase key as MemberUseCaseToken, used for permission updates.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference

class UpdateMemberUseCaseToken : TypeReference<MemberContract.MemberUseCase>()
