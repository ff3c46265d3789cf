/*
 * Fetches reward orders for a list of codes and turns each Reward into a TransactionReward
 * carrying its name, ranking value, first image id and a price plan chosen from the requested
 * codes. The use case's Maybe is only mapped, so an empty Maybe stays empty.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardUseCase
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.transaction.TransactionContract.TransactionPricePlan
import com.talronor.clm.mobileapp.transaction.TransactionContract.TransactionReward
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

import io.reactivex.Maybe

internal object RewardTransactionsProvider : (BindingKodein, ArrayList<String>) -> Maybe<List<TransactionReward>> {

    override fun invoke(kodein: BindingKodein, codes: ArrayList<String>): Maybe<List<TransactionReward>> {
        val rewardUseCase = kodein.instance<RewardUseCase>()
        return rewardUseCase.getRewardOrders(codes).map { rewards -> rewards.toTransactionRewards(codes) }
    }

    private fun List<Reward>.toTransactionRewards(codes: ArrayList<String>): List<TransactionReward> =
        map { reward ->
            // the price plan of the last code that matches one of the reward's plans
            val pricePlan = codes.fold(null as TransactionPricePlan?) { current, code ->
                reward.pricePlans.find { plan -> plan.code == code }?.let {
                    // With codes [A, B] and a reward that has plans A and B, the fold first holds
                    // A's plan and then replaces it with B's. If no code matches, the result stays
                    // null.
                    TransactionPricePlan(it.money, it.points)
                } ?: current
            }
            // The image id is null when the reward has no images.
            val imageId = reward.images.getOrNull(0)?.imageId
            TransactionReward(reward.name, reward.rankingValue, imageId, pricePlan)
        }
}
