/*
 * Ties TierRecognition to TierRecognitionImpl. instantiate creates it, the mapping names it, and
 * the Moshi adapters let JSON be read as, and written from, the interface type.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds TierDataContract.TierRecognition to TierRecognitionImpl, both for creating instances and for Moshi conversion.
 */
class TierRecognitionModelHandler : ModelHandler<TierDataContract.TierRecognition> {
    override fun instantiate(): TierDataContract.TierRecognition = TierRecognitionImpl()

    /**
     * The map has a single entry: the interface class mapped to the class that is actually created
     * and parsed.
     */
    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        TierDataContract.TierRecognition::class.java to TierRecognitionImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: TierRecognitionImpl): TierDataContract.TierRecognition = modelImpl

    @ToJson
    fun toImplementation(modelIf: TierDataContract.TierRecognition): TierRecognitionImpl = modelIf as TierRecognitionImpl
}
