package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type key that resolves the MemberContract.MemberUseCase binding.
 */
class MemberUseCaseTypeReference : TypeReference<MemberContract.MemberUseCase>()
