/*
 * Captures the concrete RewardCommentViewModel class from the presentation package as a Kodein
 * TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardCommentViewModel
import com.github.salomonbrys.kodein.TypeReference

class RewardCommentViewModelPresentationType : TypeReference<RewardCommentViewModel>()
