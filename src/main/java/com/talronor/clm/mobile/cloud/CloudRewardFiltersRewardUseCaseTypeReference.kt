/*
 * A Kodein type token that carries RewardContract.RewardUseCase as a runtime type for binding
 * lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardFiltersRewardUseCaseTypeReference : TypeReference<RewardContract.RewardUseCase>()
