/*
 * Names the RestRewardRepository type to Kodein as a TypeReference for its bindings.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepository
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class RestRewardRepositoryTypeRef : TypeReference<RestRewardRepository>()
