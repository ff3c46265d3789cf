/*
 * Internal Kodein type token for TierContract.TierUseCase, visible only inside this module.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.TypeReference

internal class TierUseCaseTypeRef : TypeReference<TierContract.TierUseCase>()
