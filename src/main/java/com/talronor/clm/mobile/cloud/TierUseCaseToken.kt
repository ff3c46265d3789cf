/*
 * Kodein type key for TierUseCase, used by the header menu model.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.TypeReference

class TierUseCaseToken : TypeReference<TierContract.TierUseCase>()
