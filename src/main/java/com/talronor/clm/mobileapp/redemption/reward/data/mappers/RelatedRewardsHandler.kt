/*
 * Lets the model layer and Moshi handle RelatedRewards through its one stored class,
 * RelatedRewardsImpl. instantiate and the class map supply the implementation wherever the
 * interface is asked for, and the two annotated methods convert between the two types when JSON is
 * read or written.
 */
package com.talronor.clm.mobileapp.redemption.reward.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.RelatedRewards
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RelatedRewardsImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Names the stored class of the related rewards.
 */
class RelatedRewardsHandler : ModelHandler<RelatedRewards> {
    override fun instantiate(): RelatedRewards = RelatedRewardsImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(RelatedRewards::class.java to RelatedRewardsImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: RelatedRewardsImpl): RelatedRewards = modelImpl

    /**
     * The cast throws ClassCastException for any RelatedRewards that is not a RelatedRewardsImpl.
     */
    @ToJson
    fun toImplementation(modelInterface: RelatedRewards): RelatedRewardsImpl = modelInterface as RelatedRewardsImpl
}
