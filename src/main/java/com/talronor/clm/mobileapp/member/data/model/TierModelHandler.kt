/*
 * Maps the Tier interface to RecognitionTier: instantiate and getClassMappings supply that
 * implementation, and the Moshi adapter pair converts between the two during JSON reading and
 * writing.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class TierModelHandler : ModelHandler<TierDataContract.Tier> {
    override fun instantiate(): TierDataContract.Tier = RecognitionTier()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        TierDataContract.Tier::class.java to RecognitionTier::class.java
    )

    @FromJson
    fun toInterface(modelImpl: RecognitionTier): TierDataContract.Tier = modelImpl

    /**
     * The cast fails for any Tier that is not a RecognitionTier.
     */
    @ToJson
    fun toImplementation(modelIf: TierDataContract.Tier): RecognitionTier = modelIf as RecognitionTier
}
