/*
 * Ties TierAssignedSchema to TierAssignedSchemaImpl. New instances and the class mapping give the
 * implementation, and Moshi parses and writes the interface type through that implementation's
 * fields.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds TierDataContract.TierAssignedSchema to TierAssignedSchemaImpl, both for creating instances and for Moshi conversion.
 */
class TierAssignedSchemaModelHandler : ModelHandler<TierDataContract.TierAssignedSchema> {
    /**
     * Each call returns a new instance.
     */
    override fun instantiate(): TierDataContract.TierAssignedSchema = TierAssignedSchemaImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        TierDataContract.TierAssignedSchema::class.java to TierAssignedSchemaImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: TierAssignedSchemaImpl): TierDataContract.TierAssignedSchema = modelImpl

    /**
     * A TierAssignedSchema that is not a TierAssignedSchemaImpl makes this cast throw
     * ClassCastException.
     */
    @ToJson
    fun toImplementation(modelIf: TierDataContract.TierAssignedSchema): TierAssignedSchemaImpl = modelIf as TierAssignedSchemaImpl
}
