/*
 * Implements the reward source by forwarding each call, with its arguments unchanged, to the
 * injected Retrofit service. Callers get the Single or Completable that Retrofit builds, and the
 * HTTP request runs on subscription. No mapping, caching, retry or error handling is added here,
 * so network and HTTP errors reach the subscriber as they are.
 */
package com.talronor.clm.mobileapp.redemption.reward.data

import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The class is open and the service is a public property, so a subclass can override single calls
 * or reach the service directly.
 */
open class RestRewardRepositoryImpl(val retrofitRepository: RetrofitRewardRepository):
    RestRewardRepository {

    /**
     * Null authorization or program values are passed on as they are, and Retrofit then leaves
     * that header out of the request.
     */
    override fun getRewardCategory(authorization: String?, program: String?): Single<List<RewardCategory>> {
        return retrofitRepository.getRewardCategory(authorization, program)
    }

    override fun getRewards(authorization: String?, program: String?, status: String?, endDateFrom: String?, category: String?): Single<MutableList<Reward>>
            = retrofitRepository.getRewards(authorization, program, status, endDateFrom, category)

    override fun getRelatedRewards(authorization: String?, id: String, program: String?): Single<MutableList<Reward>>
            = retrofitRepository.getRelatedRewards(authorization, id, program)

    override fun getRewardsGuest(authorization: String?, program: String?, status: String?, endDateFrom: String?, category: String?): Single<MutableList<Reward>>
            = retrofitRepository.getRewardsGuest(authorization, program, status, endDateFrom, category)

    override fun getRewardDetails(authorization: String?, idReward: String, program: String?): Single<Reward>
            = retrofitRepository.getRewardDetails(authorization, idReward, program)

    override fun getRewardComment(authorization: String?, id: String, program: String?): Single<MutableList<Comment>>
            = retrofitRepository.getRewardComment(authorization, id, program)

    override fun sendReview(authorization: String, id: String, obj: RewardReview): Completable
            = retrofitRepository.sendReview(authorization, id, obj)

}
