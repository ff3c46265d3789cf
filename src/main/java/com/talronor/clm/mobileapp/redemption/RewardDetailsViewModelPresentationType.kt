/*
 * Captures the concrete RewardDetailsViewModel class, not the RewardContract interface, as a
 * Kodein TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardDetailsViewModel
import com.github.salomonbrys.kodein.TypeReference

class RewardDetailsViewModelPresentationType : TypeReference<RewardDetailsViewModel>()
