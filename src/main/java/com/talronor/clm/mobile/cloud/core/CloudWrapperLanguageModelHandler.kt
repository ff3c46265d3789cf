/*
 * Handles WrapperListLanguage. JSON is read as WrapperListLanguageImpl and exposed as the
 * interface, and the interface is cast back to WrapperListLanguageImpl when written. instantiate
 * creates a blank implementation.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperLanguageModelHandler : ModelHandler<WrapperListLanguage> {

    override fun instantiate(): WrapperListLanguage {
        return WrapperListLanguageImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListLanguageImpl): WrapperListLanguage {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListLanguage): WrapperListLanguageImpl {
        // The cast throws ClassCastException for any other implementation of the interface.
        return modelInterface as WrapperListLanguageImpl
    }

    override fun rewriteLocalAttributes(old: WrapperListLanguage, new: WrapperListLanguage) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListLanguage, new: WrapperListLanguage) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        // The single pair maps the interface to the concrete class that instantiate builds.
        return mapOf(
                WrapperListLanguage::class.java to WrapperListLanguageImpl::class.java
        )
    }

}
