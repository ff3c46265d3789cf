/*
 * Captures the concrete RewardListViewModel class from the presentation package as a Kodein
 * TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

class RewardListViewModelPresentationType : TypeReference<RewardListViewModel>()
