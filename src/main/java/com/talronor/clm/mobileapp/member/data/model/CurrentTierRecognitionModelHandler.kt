/*
 * Lets code work with CurrentTierRecognition without naming its Realm class. instantiate and the
 * class mapping both give CurrentTierRecognitionImpl. The two Moshi adapter methods move values
 * between the interface and that class when JSON is read or written.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds TierDataContract.CurrentTierRecognition to CurrentTierRecognitionImpl, both for creating instances and for Moshi conversion.
 */
class CurrentTierRecognitionModelHandler : ModelHandler<TierDataContract.CurrentTierRecognition> {
    override fun instantiate(): TierDataContract.CurrentTierRecognition = CurrentTierRecognitionImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        TierDataContract.CurrentTierRecognition::class.java to CurrentTierRecognitionImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: CurrentTierRecognitionImpl): TierDataContract.CurrentTierRecognition = modelImpl

    /**
     * Moshi writes the value with the implementation's fields. Any other implementation of the
     * interface makes this cast throw ClassCastException.
     */
    @ToJson
    fun toImplementation(modelIf: TierDataContract.CurrentTierRecognition): CurrentTierRecognitionImpl = modelIf as CurrentTierRecognitionImpl
}
