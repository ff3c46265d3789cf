/*
 * Adapts WrapperListDictionaryType, whose concrete class is WrapperListDictionaries, not a class
 * with an Impl suffix. Moshi reads JSON into WrapperListDictionaries and returns it as the
 * interface, and writing casts back to that class.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperListDictionariesHandler : ModelHandler<WrapperListDictionaryType> {

    override fun instantiate(): WrapperListDictionaryType {
        return WrapperListDictionaries()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListDictionaries): WrapperListDictionaryType {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListDictionaryType): WrapperListDictionaries {
        // Throws ClassCastException if the value is any class other than WrapperListDictionaries.
        return modelInterface as WrapperListDictionaries
    }

    override fun rewriteLocalAttributes(old: WrapperListDictionaryType, new: WrapperListDictionaryType) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListDictionaryType, new: WrapperListDictionaryType) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        // The key is the interface and the value is the concrete class that instantiate creates.
        return mapOf(
                WrapperListDictionaryType::class.java to WrapperListDictionaries::class.java
        )
    }

}
