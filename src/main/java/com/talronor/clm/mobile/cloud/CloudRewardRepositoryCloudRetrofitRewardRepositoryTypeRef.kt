/*
 * Kodein type token naming the concrete CloudRetrofitRewardRepository class, so the dependency is
 * resolved by that exact type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.data.CloudRetrofitRewardRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardRepositoryCloudRetrofitRewardRepositoryTypeRef : TypeReference<CloudRetrofitRewardRepository>()
