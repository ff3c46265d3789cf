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

        // A fetched dynamic plan whose code matches a cached dynamic plan is replaced by the cached
        // one, which holds the user's settings. For example, fetched dynamic codes A and B with
        // cached A give cached A and fetched B.
        val dynamicPricePlansFromCachedReward = localModel.pricePlans.filter { it.isDynamic() }

        fetchedModel.pricePlans = fetchedModel.pricePlans.map { fetchedRewardPricePlan ->
            dynamicPricePlansFromCachedReward.find { cachedRewardPricePlan ->
                fetchedRewardPricePlan.isDynamic() && fetchedRewardPricePlan.code == cachedRewardPricePlan.code
            } ?: fetchedRewardPricePlan
        }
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
