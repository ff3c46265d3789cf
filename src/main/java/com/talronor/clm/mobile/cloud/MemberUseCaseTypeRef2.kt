/*
 * Module-internal Kodein type token for MemberContract.MemberUseCase, read from its superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference

internal class MemberUseCaseTypeRef2 : TypeReference<MemberContract.MemberUseCase>()
