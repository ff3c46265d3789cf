package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type reference used as the binding key for UpdateRewardsObserver.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_4 : TypeReference<RewardListViewModel.Observers.UpdateRewardsObserver>()
