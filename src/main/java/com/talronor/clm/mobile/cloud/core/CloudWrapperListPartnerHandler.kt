/*
 * Adapts WrapperListPartner to WrapperListPartnerImpl. JSON is parsed as the implementation and
 * returned as the interface, and writing casts it back. instantiate creates the same concrete
 * class that getClassMappings names.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperListPartnerHandler : ModelHandler<WrapperListPartner> {

    override fun instantiate(): WrapperListPartner {
        return WrapperListPartnerImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListPartnerImpl): WrapperListPartner {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListPartner): WrapperListPartnerImpl {
        // Fails with ClassCastException when the partner is not a WrapperListPartnerImpl.
        return modelInterface as WrapperListPartnerImpl
    }

    override fun rewriteLocalAttributes(old: WrapperListPartner, new: WrapperListPartner) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListPartner, new: WrapperListPartner) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                WrapperListPartner::class.java to WrapperListPartnerImpl::class.java
        )
    }

}
