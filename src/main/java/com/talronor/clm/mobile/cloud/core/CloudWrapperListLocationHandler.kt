/*
 * Binds WrapperListLocation to WrapperListLocationImpl. instantiate returns a fresh
 * implementation, and the FromJson and ToJson methods let Moshi parse and write the implementation
 * while callers hold the interface. getClassMappings declares the same pairing.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperListLocationHandler : ModelHandler<WrapperListLocation> {

    override fun instantiate(): WrapperListLocation {
        return WrapperListLocationImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListLocationImpl): WrapperListLocation {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListLocation): WrapperListLocationImpl {
        // The cast throws ClassCastException for any other WrapperListLocation implementation.
        return modelInterface as WrapperListLocationImpl
    }

    override fun rewriteLocalAttributes(old: WrapperListLocation, new: WrapperListLocation) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListLocation, new: WrapperListLocation) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                WrapperListLocation::class.java to WrapperListLocationImpl::class.java
        )
    }

}
