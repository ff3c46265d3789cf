/*
 * Binds the CustomerDetails interface to CloudCustomerDetailsImpl for instantiation and class
 * mapping. It also gives Moshi adapter methods that convert between the two only by casting.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudCustomerDetailsModelHandler : ModelHandler<CustomerDetails> {
    override fun instantiate(): CustomerDetails = CloudCustomerDetailsImpl()
    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(CustomerDetails::class.java to CloudCustomerDetailsImpl::class.java)

    /**
     * JSON is parsed as the implementation class and then exposed through the interface.
     */
    @FromJson
    fun toInterface(modelImpl: CloudCustomerDetailsImpl) = modelImpl as CustomerDetails

    /**
     * Serializing any CustomerDetails not backed by CloudCustomerDetailsImpl throws
     * ClassCastException.
     */
    @ToJson
    fun toImplementation(modelIf: CustomerDetails) = modelIf as CloudCustomerDetailsImpl
}
