/*
 * Captures the nested GetRewardsObserver type of RewardListViewModel as a Kodein TypeReference for
 * binding and lookup.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

class RewardListGetRewardsObserverType : TypeReference<RewardListViewModel.GetRewardsObserver>()
