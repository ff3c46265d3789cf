/*
 * Makes CustomerDetailsImpl stand in wherever CustomerDetails is asked for. It gives a new
 * instance, a one-entry class mapping, and Moshi adapters that read and write JSON through the
 * implementation class.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds CustomerDetails to CustomerDetailsImpl, both for creating instances and for Moshi conversion.
 */
class CustomerDetailsModelHandler : ModelHandler<CustomerDetails> {
    override fun instantiate(): CustomerDetails = CustomerDetailsImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        CustomerDetails::class.java to CustomerDetailsImpl::class.java
    )

    /**
     * Moshi first parses the JSON into CustomerDetailsImpl, then this returns it unchanged, typed
     * as the interface.
     */
    @FromJson
    fun toInterface(modelImpl: CustomerDetailsImpl): CustomerDetails = modelImpl

    @ToJson
    fun toImplementation(modelIf: CustomerDetails): CustomerDetailsImpl = modelIf as CustomerDetailsImpl
}
