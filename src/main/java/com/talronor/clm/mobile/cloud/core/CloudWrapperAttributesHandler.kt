/*
 * A Moshi adapter that binds the WrapperAttributes interface to WrapperAttributesImpl, so JSON is
 * read and written through the implementation class.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperAttributesHandler : ModelHandler<WrapperAttributes> {
    override fun instantiate(): WrapperAttributes = WrapperAttributesImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        WrapperAttributes::class.java to WrapperAttributesImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: WrapperAttributesImpl): WrapperAttributes = modelImpl

    /**
     * A plain cast, so serializing any other WrapperAttributes implementation throws
     * ClassCastException.
     */
    @ToJson
    fun toImplementation(modelInterface: WrapperAttributes): WrapperAttributesImpl =
        modelInterface as WrapperAttributesImpl
}
