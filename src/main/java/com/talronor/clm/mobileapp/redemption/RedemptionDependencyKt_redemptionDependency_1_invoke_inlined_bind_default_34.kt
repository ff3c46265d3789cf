package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

/**
 * Generic argument retained, so Observable<Price> differs from other Observable keys.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_34 : TypeReference<Observable<Price>>()
