package com.talronor.clm.mobileapp.redemption.reward.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.PricePlanImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RewardHandler: ModelHandler<Reward> {
    override fun instantiate(): Reward = RewardImpl()

    override fun rewriteLocalAttributes(localModel: Reward, fetchedModel: Reward) {
        // The wishlist flag is copied from the local copy, so a refetch never resets it.
        fetchedModel.isInWishlist = localModel.isInWishlist

        // Holds fetched dynamic plans. The loop below drops those whose code matches a cached
        // dynamic plan. For example, fetched dynamic codes A and B with cached A leave only B.
        val dynamicPricePlansFromFetchedReward = fetchedModel.pricePlans.filter { it.isDynamic() }
                .toMutableList()
        val dynamicPricePlansFromCachedReward = localModel.pricePlans.filter { it.isDynamic() }

        // iterate over a copy, the list is modified inside the loop
        dynamicPricePlansFromFetchedReward.toList().forEach { fetchedRewardPricePlan ->
            dynamicPricePlansFromCachedReward.find { cachedRewardPricePlan ->
                fetchedRewardPricePlan.code == cachedRewardPricePlan.code
            }?.let {
                // Codes are compared with ==, so two null codes count as a match.
                dynamicPricePlansFromFetchedReward.remove(fetchedRewardPricePlan)
            }
        }

        val mergedPricePlans = fetchedModel.pricePlans.toMutableList()
        mergedPricePlans.removeAll(dynamicPricePlansFromFetchedReward)
        mergedPricePlans.addAll(dynamicPricePlansFromCachedReward)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>>
        = mapOf(Reward::class.java to RewardImpl::class.java,
                PricePlan::class.java to PricePlanImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: RewardImpl): Reward = modelImpl

    /**
     * This cast throws ClassCastException for any Reward that is not a RewardImpl.
     */
    @ToJson
    fun toImplementation(modelInterface: Reward): RewardImpl = modelInterface as RewardImpl

}
