/*
 * Kodein type token for the concrete CloudRetrofitRewardRepository class, so container bindings
 * and lookups can name it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.data.CloudRetrofitRewardRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRetrofitRewardRepositoryType : TypeReference<CloudRetrofitRewardRepository>()
