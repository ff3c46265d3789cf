/*
 * Names RewardListViewModel.UpdateRewardsObserver, nested directly in the view model class, to
 * Kodein as a TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

class UpdateRewardsObserverClassTypeRef: TypeReference<RewardListViewModel.UpdateRewardsObserver>() {}
