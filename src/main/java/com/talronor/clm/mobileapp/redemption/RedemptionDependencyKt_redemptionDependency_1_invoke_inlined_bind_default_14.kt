package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepository
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete RestRewardRepository type, kept apart from the Retrofit repository key.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_14 : TypeReference<RestRewardRepository>()
