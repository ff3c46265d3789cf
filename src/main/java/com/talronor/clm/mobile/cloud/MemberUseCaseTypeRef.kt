package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing keeps MemberUseCase as the lookup type despite generic erasure.
 */
class MemberUseCaseTypeRef : TypeReference<MemberContract.MemberUseCase>()
