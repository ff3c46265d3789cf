package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardFilters
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for the concrete RewardFilters class.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_45 : TypeReference<RewardFilters>()
