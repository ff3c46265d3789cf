/*
 * Binds Reward to CloudRewardImpl and PricePlan to PricePlanImpl, and keeps the wishlist flag when
 * a fetched reward replaces a stored one. Detail merging uses the ModelHandler default. Moshi
 * conversion covers only Reward; PricePlan appears only in the class mappings.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.PricePlanImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudRewardHandler : ModelHandler<Reward> {

    override fun instantiate(): Reward {
        return CloudRewardImpl()
    }

    override fun rewriteLocalAttributes(localModel: Reward, fetchedModel: Reward) {
        // This override does not call super, so the wishlist flag is the only value carried from
        // the local copy to the fetched one. This method leaves every other fetched value as it
        // was received.
        fetchedModel.isInWishlist = localModel.isInWishlist
    }

    override fun rewriteDetailsAttributes(detailsReward: Reward, fetchedReward: Reward) {
        super.rewriteDetailsAttributes(detailsReward, fetchedReward)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                Pair(Reward::class.java, CloudRewardImpl::class.java),
                Pair(PricePlan::class.java, PricePlanImpl::class.java)
        )
    }

    @FromJson
    fun toInterface(modelImpl: CloudRewardImpl): Reward {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: Reward): CloudRewardImpl {
        return modelInterface as CloudRewardImpl
    }
}
