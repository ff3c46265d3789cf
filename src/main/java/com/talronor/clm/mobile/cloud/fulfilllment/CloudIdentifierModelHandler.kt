/*
 * Lets Moshi and the model layer work with the Identifier interface while CloudIdentifierImpl is
 * the class that gets built, mapped and serialized.
 */
package com.talronor.clm.mobile.cloud.fulfilllment

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudIdentifierModelHandler: ModelHandler<Identifier> {
    override fun instantiate(): Identifier = CloudIdentifierImpl()
    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(Identifier::class.java to CloudIdentifierImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: CloudIdentifierImpl): Identifier = modelImpl
    /**
     * The cast means an Identifier that is not a CloudIdentifierImpl throws ClassCastException
     * when written to JSON.
     */
    @ToJson
    fun toImplementation(modelIf: Identifier): CloudIdentifierImpl = modelIf as CloudIdentifierImpl
}
