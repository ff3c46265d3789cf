/*
 * Kodein type token naming the concrete RestRewardRepository class, resolving that binding by its
 * exact type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardRepositoryRestRewardRepositoryTypeRef : TypeReference<RestRewardRepository>()
