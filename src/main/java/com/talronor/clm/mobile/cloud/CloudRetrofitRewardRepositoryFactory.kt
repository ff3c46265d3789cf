/*
 * Builds the reward REST client by asking the Retrofit instance resolved through
 * RewardRetrofitToken to implement the CloudRetrofitRewardRepository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.data.CloudRetrofitRewardRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudRetrofitRewardRepositoryFactory: Function1<NoArgBindingKodein, CloudRetrofitRewardRepository>  {
    override fun invoke(kodein: NoArgBindingKodein) =
        kodein.kodein.Instance(RewardRetrofitToken()).create(CloudRetrofitRewardRepository::class.java)
}
