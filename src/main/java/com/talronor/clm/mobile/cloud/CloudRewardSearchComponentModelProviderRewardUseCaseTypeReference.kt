/*
 * Subclassing TypeReference captures RewardContract.RewardUseCase as a type token readable at
 * runtime, keeping its full type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

private class CloudRewardSearchComponentModelProviderRewardUseCaseTypeReference : TypeReference<RewardContract.RewardUseCase>()
