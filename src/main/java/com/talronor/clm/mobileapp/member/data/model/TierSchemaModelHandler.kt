/*
 * Ties TierSchema to TierSchemaImpl. New instances, the class mapping and Moshi conversion all go
 * through the implementation class.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds TierDataContract.TierSchema to TierSchemaImpl, both for creating instances and for Moshi conversion.
 */
class TierSchemaModelHandler : ModelHandler<TierDataContract.TierSchema> {
    override fun instantiate(): TierDataContract.TierSchema = TierSchemaImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        TierDataContract.TierSchema::class.java to TierSchemaImpl::class.java
    )

    /**
     * JSON is first parsed into TierSchemaImpl, which is returned as the interface without
     * copying.
     */
    @FromJson
    fun toInterface(modelImpl: TierSchemaImpl): TierDataContract.TierSchema = modelImpl

    @ToJson
    fun toImplementation(modelIf: TierDataContract.TierSchema): TierSchemaImpl = modelIf as TierSchemaImpl
}
