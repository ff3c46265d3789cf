/*
 * Kodein type key for MemberUseCase, used by the header menu model provider.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference

class MemberUseCaseToken : TypeReference<MemberContract.MemberUseCase>()
