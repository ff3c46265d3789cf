/*
 * Kodein type token resolving the RewardViewModel contract type for the reward presenter.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

class RewardPresenterViewModelTypeRef : TypeReference<RewardContract.RewardViewModel>()
