/*
 * Declares the reward data source. It covers category lists, member and guest reward lists,
 * related rewards, reward details, comments and review submission, each returned as an RxJava
 * Single, or as a Completable for the review.
 */
package com.talronor.clm.mobileapp.redemption.reward.data

import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview

import io.reactivex.Completable
import io.reactivex.Single

interface RestRewardRepository {
    fun getRewardCategory(authorization: String?, program: String?): Single<List<RewardCategory>>
    /**
     * The status, endDateFrom and category filters are nullable, and getRewardsGuest takes the
     * same set.
     */
    fun getRewards(authorization: String?, program: String?, status: String?, endDateFrom: String?,
                   category: String?): Single<MutableList<Reward>>

    fun getRelatedRewards(authorization: String?, id: String, program: String?): Single<MutableList<Reward>>
    fun getRewardsGuest(authorization: String?, program: String?, status: String?, endDateFrom: String?,
                   category: String?): Single<MutableList<Reward>>

    fun getRewardDetails(authorization: String?, idReward: String, program: String?): Single<Reward>
    fun getRewardComment(authorization: String?, id: String, program: String?): Single<MutableList<Comment>>
    /**
     * Unlike the reads, this call requires a non-null authorization.
     */
    fun sendReview(authorization: String, id: String, obj: RewardReview): Completable
}
