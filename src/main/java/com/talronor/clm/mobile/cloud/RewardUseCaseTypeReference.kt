/*
 * Type token that lets Kodein key and resolve bindings by RewardContract.RewardUseCase.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

class RewardUseCaseTypeReference(): TypeReference<RewardContract.RewardUseCase>() {
}
