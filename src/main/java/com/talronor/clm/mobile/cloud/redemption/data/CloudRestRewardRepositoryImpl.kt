/*
 * Sends reward-detail and category lookups to the cloud Retrofit interface. Calls not overridden
 * here are still handled by the parent, which is built on the older Retrofit repository.
 */
package com.talronor.clm.mobile.cloud.redemption.data

import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepositoryImpl
import com.talronor.clm.mobileapp.redemption.reward.data.RetrofitRewardRepository
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory

import io.reactivex.Single

class CloudRestRewardRepositoryImpl(
    retrofitRepository: RetrofitRewardRepository,
    val cloudRetrofitRepository: CloudRetrofitRewardRepository
) : RestRewardRepositoryImpl(retrofitRepository) {
    /**
     * The authorization and program arguments are ignored, and the request carries only the reward
     * id.
     */
    override fun getRewardDetails(
        authorization: String?,
        idReward: String,
        program: String?
    ): Single<Reward> = cloudRetrofitRepository.getRewardDetails(idReward)

    /**
     * Unwraps the wrapper's results list. Authorization and program are not sent.
     */
    override fun getRewardCategory(authorization: String?, program: String?): Single<List<RewardCategory>> =
        cloudRetrofitRepository.getRewardCategory().map { it.results }
}
