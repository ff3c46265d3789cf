/*
 * Maps Address to AddressImpl both ways without copying. JSON is read as AddressImpl and handed
 * out as the interface, and an Address is written back by casting it.
 */
package com.talronor.clm.mobileapp.core.data.model.handlers

import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.realm.AddressImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds Address to AddressImpl, for Moshi and for the local repository.
 */
class AddressModelHandler : ModelHandler<Address> {

    /**
     * New addresses are AddressImpl, which toImplementation relies on.
     */
    override fun instantiate(): Address = AddressImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(Address::class.java to AddressImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: AddressImpl): Address = modelImpl

    /**
     * The Address passed in must be an AddressImpl, or the cast throws ClassCastException.
     */
    @ToJson
    fun toImplementation(modelInterface: Address): AddressImpl = modelInterface as AddressImpl
}
