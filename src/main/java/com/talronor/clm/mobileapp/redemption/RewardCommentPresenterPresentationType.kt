/*
 * Captures the concrete RewardCommentPresenter class, not the RewardContract interface, as a
 * Kodein TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardCommentPresenter
import com.github.salomonbrys.kodein.TypeReference

class RewardCommentPresenterPresentationType : TypeReference<RewardCommentPresenter>()
