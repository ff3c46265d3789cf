package com.talronor.clm.mobileapp.redemption.reward.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.RelatedRewards
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RelatedRewardsImpl

/**
 * Names the stored class of the related rewards.
 */
class RelatedRewardsHandler : ModelHandler<RelatedRewards> {
    override fun instantiate(): RelatedRewards = RelatedRewardsImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(RelatedRewards::class.java to RelatedRewardsImpl::class.java)
}
