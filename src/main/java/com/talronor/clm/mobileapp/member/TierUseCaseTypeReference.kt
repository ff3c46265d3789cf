/*
 * Kodein type key that resolves the TierContract.TierUseCase binding.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

class TierUseCaseTypeReference : TypeReference<TierContract.TierUseCase>()
