/*
 * Names the RetrofitRewardRepository type to Kodein as a TypeReference, so bindings can identify
 * it.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.data.RetrofitRewardRepository
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class RetrofitRewardRepositoryTypeRef : TypeReference<RetrofitRewardRepository>()
