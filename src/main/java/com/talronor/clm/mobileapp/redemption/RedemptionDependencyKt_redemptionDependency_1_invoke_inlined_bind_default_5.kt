package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference keying GetRewardsObserver, separate from the update rewards observer.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_5 : TypeReference<RewardListViewModel.Observers.GetRewardsObserver>()
