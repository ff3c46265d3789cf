/*
 * Lets Moshi read and write the Address interface through its concrete class, CloudAddressImpl.
 * Reading parses the implementation and returns it as is. Writing casts back to the
 * implementation, so writing any other Address implementation throws ClassCastException.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.core.CloudAddressImpl
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudAddressModelHandler: ModelHandler<Address> {

    @FromJson
    fun toInterface(modelImpl: CloudAddressImpl): Address {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: Address): CloudAddressImpl {
        return modelIf as CloudAddressImpl
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(Address::class.java to CloudAddressImpl::class.java)
    }


    override fun instantiate(): Address {
        return CloudAddressImpl()
    }
}
