/*
 * Lookup key for RewardsRepository, the second argument to CloudWishlistUseCase.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

class RewardsRepositoryToken : TypeReference<RewardContract.RewardsRepository>()
