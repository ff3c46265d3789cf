/*
 * Ties the Identifier interface to its Realm class IdentifierImpl, for creating instances, for
 * mapping the interface to a class and for Moshi reading and writing JSON.
 */
package com.talronor.clm.mobileapp.fulfillment.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.fulfillment.data.model.realm.IdentifierImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds Identifier to IdentifierImpl, both for creating instances and for Moshi conversion.
 */
class IdentifierModelHandler : ModelHandler<Identifier> {
    override fun instantiate(): Identifier = IdentifierImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        Identifier::class.java to IdentifierImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: IdentifierImpl): Identifier = modelImpl

    /**
     * Only IdentifierImpl can be written; any other Identifier implementation fails this cast with
     * ClassCastException.
     */
    @ToJson
    fun toImplementation(modelIf: Identifier): IdentifierImpl = modelIf as IdentifierImpl
}
