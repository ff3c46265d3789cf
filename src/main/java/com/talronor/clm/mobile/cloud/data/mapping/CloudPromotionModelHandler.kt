/*
 * Binds CloudPromotion to CloudPromotionImpl. instantiate builds the implementation,
 * getClassMappings pairs the two classes, and the Moshi adapter methods convert between them
 * during JSON reading and writing. Both merge hooks only call the ModelHandler defaults.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudPromotionModelHandler : ModelHandler<CloudPromotion> {

    override fun instantiate(): CloudPromotion {
        return CloudPromotionImpl()
    }

    override fun rewriteDetailsAttributes(detailsPromotion: CloudPromotion, fetchedPromotion: CloudPromotion) {
        super.rewriteDetailsAttributes(detailsPromotion, fetchedPromotion)
    }

    override fun rewriteLocalAttributes(localPromotion: CloudPromotion, fetchedPromotion: CloudPromotion) {
        super.rewriteLocalAttributes(localPromotion, fetchedPromotion)

    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(Pair(CloudPromotion::class.java, CloudPromotionImpl::class.java))
    }

    @FromJson
    fun toInterface(modelImpl: CloudPromotionImpl): CloudPromotion {
        // No conversion happens here: the decoded CloudPromotionImpl is returned as its interface.
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: CloudPromotion): CloudPromotionImpl {
        // Throws ClassCastException for a CloudPromotion of any other class.
        return modelIf as CloudPromotionImpl
    }


}
