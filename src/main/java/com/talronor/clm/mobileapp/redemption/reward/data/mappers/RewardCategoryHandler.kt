/*
 * Lets the shared model handling treat RewardCategory as RewardCategoryImpl. New instances, the
 * class mapping and the Moshi adapter methods all use that implementation, so JSON is read into it
 * and exposed as the interface.
 */
package com.talronor.clm.mobileapp.redemption.reward.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardCategoryImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RewardCategoryHandler: ModelHandler<RewardCategory> {
    override fun instantiate(): RewardCategory = RewardCategoryImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>>
        = mapOf(RewardCategory::class.java to RewardCategoryImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: RewardCategoryImpl): RewardCategory = modelImpl

    /**
     * Passing any other RewardCategory implementation makes this cast throw.
     */
    @ToJson
    fun toImplementation(modelInterface: RewardCategory): RewardCategoryImpl
            = modelInterface as RewardCategoryImpl

}
