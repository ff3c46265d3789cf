/*
 * Names the RewardListViewModel.Observers.UpdateRewardsObserver type, nested inside Observers, to
 * Kodein as a TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class UpdateRewardsObserverTypeRef : TypeReference<RewardListViewModel.Observers.UpdateRewardsObserver>()
