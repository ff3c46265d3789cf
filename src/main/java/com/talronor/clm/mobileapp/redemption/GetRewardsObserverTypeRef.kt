/*
 * Kodein type key for the GetRewardsObserver nested in the Observers of RewardListViewModel, read
 * from the supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class GetRewardsObserverTypeRef : TypeReference<RewardListViewModel.Observers.GetRewardsObserver>()
