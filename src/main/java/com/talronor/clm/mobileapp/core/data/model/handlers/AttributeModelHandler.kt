/*
 * Lets Moshi and the local repository treat Attribute as AttributeImpl. Parsing yields the stored
 * class, returned as the interface, and writing casts the interface back, so no field is copied.
 */
package com.talronor.clm.mobileapp.core.data.model.handlers

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds Attribute to AttributeImpl, for Moshi and for the local repository.
 */
class AttributeModelHandler : ModelHandler<Attribute> {

    override fun instantiate(): Attribute = AttributeImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(Attribute::class.java to AttributeImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: AttributeImpl): Attribute = modelImpl

    /**
     * Works only for AttributeImpl instances, such as those from instantiate or from parsing.
     */
    @ToJson
    fun toImplementation(modelInterface: Attribute): AttributeImpl = modelInterface as AttributeImpl
}
