/*
 * Ties CloudWrapperDictionary to CloudWrapperDictionaryImpl: instantiate gives a blank instance,
 * there is one interface-to-class pair, and the Moshi methods parse JSON into the implementation
 * and return it typed as the interface.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.core.CloudWrapperDictionary
import com.talronor.clm.mobile.cloud.core.CloudWrapperDictionaryImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperDictionaryHandler : ModelHandler<CloudWrapperDictionary> {
    override fun instantiate(): CloudWrapperDictionary =
        CloudWrapperDictionaryImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(
            CloudWrapperDictionary::class.java to
                    CloudWrapperDictionaryImpl::class.java,
        )

    @FromJson
    fun toInterface(modelImpl: CloudWrapperDictionaryImpl): CloudWrapperDictionary =
        modelImpl

    /**
     * Serializing works only for CloudWrapperDictionaryImpl; other implementations throw
     * ClassCastException.
     */
    @ToJson
    fun toImplementation(modelInterface: CloudWrapperDictionary): CloudWrapperDictionaryImpl =
        modelInterface as CloudWrapperDictionaryImpl
}
