/*
 * Lets Moshi read and write the WrapperMemberAttributes interface through its one concrete class,
 * WrapperMemberAttributesImpl, and gives ModelHandler the interface-to-class mapping.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperMemberAttributesHandler: ModelHandler<WrapperMemberAttributes> {
    override fun instantiate(): WrapperMemberAttributes {
        return WrapperMemberAttributesImpl()
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            WrapperMemberAttributes::class.java to WrapperMemberAttributesImpl::class.java
        )
    }

    @FromJson
    fun toInterface(modelImpl: WrapperMemberAttributesImpl): WrapperMemberAttributes {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperMemberAttributes): WrapperMemberAttributesImpl {
        // The cast throws ClassCastException for any other WrapperMemberAttributes implementation,
        // so only WrapperMemberAttributesImpl instances can be written.
        return modelInterface as WrapperMemberAttributesImpl
    }
}
