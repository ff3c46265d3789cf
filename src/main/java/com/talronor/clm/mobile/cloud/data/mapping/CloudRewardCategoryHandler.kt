/*
 * Binds the shared RewardCategory interface to the cloud-specific CloudRewardCategoryImpl for
 * creation, class lookup and Moshi conversion. Both merge hooks call the ModelHandler defaults
 * unchanged. instantiate, getClassMappings and both adapters all use CloudRewardCategoryImpl, so
 * every RewardCategory that passes through this handler is expected to be that class.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardCategoryImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudRewardCategoryHandler : ModelHandler<RewardCategory> {

    override fun instantiate(): RewardCategory {
        return CloudRewardCategoryImpl()
    }

    override fun rewriteDetailsAttributes(detailsCategory: RewardCategory, fetchedCategory: RewardCategory) {
        super.rewriteDetailsAttributes(detailsCategory, fetchedCategory)
    }

    override fun rewriteLocalAttributes(localCategory: RewardCategory, fetchedCategory: RewardCategory) {
        super.rewriteLocalAttributes(localCategory, fetchedCategory)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                Pair(RewardCategory::class.java, CloudRewardCategoryImpl::class.java)
        )
    }

    @FromJson
    fun toInterface(modelImpl: CloudRewardCategoryImpl): RewardCategory {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: RewardCategory): CloudRewardCategoryImpl {
        // A RewardCategory of any other class makes this cast throw ClassCastException.
        return modelInterface as CloudRewardCategoryImpl
    }

}
