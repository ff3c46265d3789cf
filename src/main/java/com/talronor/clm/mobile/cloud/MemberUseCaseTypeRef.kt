package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing keeps MemberUseCase as the lookup type despite generic erasure.
 * Type token used to resolve the member use case through Kodein.
 */
class MemberUseCaseTypeRef : TypeReference<MemberContract.MemberUseCase>()
