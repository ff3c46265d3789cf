/*
 * Connects WrapperListIdentifier to its single implementation, WrapperListIdentifierImpl.
 * instantiate supplies an empty object, and the FromJson and ToJson pair lets Moshi read and write
 * the implementation while callers see the interface. getClassMappings reports the same pairing.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperIdentifierHandler : ModelHandler<WrapperListIdentifier> {

    override fun instantiate(): WrapperListIdentifier {
        return WrapperListIdentifierImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListIdentifierImpl): WrapperListIdentifier {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListIdentifier): WrapperListIdentifierImpl {
        // Any WrapperListIdentifier that is not a WrapperListIdentifierImpl fails this cast with
        // ClassCastException.
        return modelInterface as WrapperListIdentifierImpl
    }

    override fun rewriteLocalAttributes(old: WrapperListIdentifier, new: WrapperListIdentifier) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListIdentifier, new: WrapperListIdentifier) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                WrapperListIdentifier::class.java to WrapperListIdentifierImpl::class.java
        )
    }

}
