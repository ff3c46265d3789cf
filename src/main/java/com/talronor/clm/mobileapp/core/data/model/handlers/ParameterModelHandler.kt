/*
 * Maps Parameter to ParameterImpl, whose code is the stored primary key. Parsing returns the
 * ParameterImpl itself as a Parameter, and writing casts it back.
 */
package com.talronor.clm.mobileapp.core.data.model.handlers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.realm.ParameterImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds Parameter to ParameterImpl, for Moshi (the parameters/{code} answer) and for the local repository.
 */
class ParameterModelHandler : ModelHandler<Parameter> {

    /**
     * Creates an empty ParameterImpl, with code and value both empty strings until they are set.
     */
    override fun instantiate(): Parameter = ParameterImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(Parameter::class.java to ParameterImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: ParameterImpl): Parameter = modelImpl

    /**
     * Expects a ParameterImpl; any other Parameter class makes the cast throw.
     */
    @ToJson
    fun toImplementation(modelInterface: Parameter): ParameterImpl = modelInterface as ParameterImpl
}
