/*
 * Captures the concrete RewardDetailsPresenter class, not the RewardContract interface, as a
 * Kodein TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardDetailsPresenter
import com.github.salomonbrys.kodein.TypeReference

class RewardDetailsPresenterPresentationType : TypeReference<RewardDetailsPresenter>()
