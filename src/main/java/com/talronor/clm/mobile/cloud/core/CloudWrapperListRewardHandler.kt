/*
 * Adapts WrapperListReward to WrapperListRewardImpl in both directions for Moshi. instantiate
 * supplies the concrete class, and the rewrite overrides defer entirely to the ModelHandler
 * defaults.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperListRewardHandler : ModelHandler<WrapperListReward> {

    override fun instantiate(): WrapperListReward {
        return WrapperListRewardImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListRewardImpl): WrapperListReward {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListReward): WrapperListRewardImpl {
        // Any WrapperListReward that is not a WrapperListRewardImpl throws ClassCastException
        // here, so only that class can be written.
        return modelInterface as WrapperListRewardImpl
    }

    override fun rewriteLocalAttributes(old: WrapperListReward, new: WrapperListReward) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListReward, new: WrapperListReward) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                WrapperListReward::class.java to WrapperListRewardImpl::class.java
        )
    }

}
