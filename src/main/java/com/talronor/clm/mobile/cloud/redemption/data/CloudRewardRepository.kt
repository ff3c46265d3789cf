/*
 * Fetches rewards from the cloud API, choosing the member or guest endpoint by login state, and
 * initializes each result's local attributes. Network calls subscribe on the IO scheduler and
 * deliver on the Android main thread, so the doOnSuccess side effects run there.
 * updateFilterPoints works only on rewards already saved in the local repository.
 */
package com.talronor.clm.mobile.cloud.redemption.data

import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepository
import com.talronor.clm.mobileapp.redemption.reward.data.RewardRepository
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudRewardRepository(
    val localRepository: Architecture.LocalRepository,
    remoteRepository: RestRewardRepository,
    private val cloudRemoteRepository: CloudRetrofitRewardRepository,
    private val tokenRepository: Architecture.TokenRepository,
    predicateFactory: PredicateFactory,
    modelHandler: ModelHandler<Reward>
) : RewardRepository(localRepository, remoteRepository, tokenRepository, predicateFactory, modelHandler) {
    override fun fetchRewardDetails(idReward: String): Single<Reward> =
        cloudRemoteRepository.getRewardDetails(idReward).observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { initializeRewardLocalAttributes(it) }

    /**
     * The branch follows isLoggedIn() rather than the token type. The token and program id still
     * come from the typeToken that getTokenOrGuest emits.
     */
    override fun fetchRewards(category: String?, status: String?, endDateFrom: String?): Single<List<Reward>> =
        tokenRepository.getTokenOrGuest()
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { typeToken ->
                if (tokenRepository.isLoggedIn()) {
                    cloudRemoteRepository.getRewards(typeToken.token, typeToken.programId, endDateFrom, category)
                        .map { rewards -> rewards.results }
                } else {
                    cloudRemoteRepository.getGuestRewards(typeToken.programId, endDateFrom, category)
                        .map { rewards -> rewards.results }
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { rewards ->
                        rewards.forEach { reward -> initializeRewardLocalAttributes(reward) }
                    }
                    .doOnError {
                        Single.just(emptyList<Any>())
                    }
            }

    /**
     * With isAll, each reward takes the points of its cheapest price plan; for example, plans of
     * 300 and 150 give 150. Otherwise it takes the points of the first plan whose pointType
     * matches. A reward with no plans or no match keeps its old filterPoints. Every stored Reward
     * must be a CloudReward, or the cast throws.
     */
    fun updateFilterPoints(pointType: String, isAll: Boolean) {
        val rewards = localRepository.getListCopy(Reward::class.java)
        rewards.forEach { reward ->
            if (isAll) {
                reward.pricePlans.sortedBy { it.points }.firstOrNull()?.let { pricePlan ->
                    (reward as CloudReward).filterPoints = pricePlan.points
                }
            } else {
                reward.pricePlans.find { it.pointType == pointType }?.let { pricePlan ->
                    (reward as CloudReward).filterPoints = pricePlan.points
                }
            }
        }

        // The edits were made on a copy, so they only reach the store through this save.
        localRepository.save(rewards)
    }
}
