package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.domain.RewardFilterProvider
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures RewardFilterProvider so Kodein can resolve a binding by it.
 */
class RedemptionDependencyKtRedemptionDependency1InvokeProvider25: TypeReference<RewardFilterProvider>() {}
