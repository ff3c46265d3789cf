/*
 * Pairs the AccrualResponse interface with its AccrualResponseImpl class, both for creating new
 * objects and for Moshi JSON conversion, where JSON is read into the implementation and handed out
 * as the interface.
 */
package com.talronor.clm.mobileapp.accrual.data

import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class AccrualResponseHandler : ModelHandler<AccrualResponse> {

    override fun instantiate() = AccrualResponseImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(AccrualResponse::class.java to AccrualResponseImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: AccrualResponseImpl): AccrualResponse = modelImpl

    /**
     * Any AccrualResponse not backed by AccrualResponseImpl makes this cast throw
     * ClassCastException.
     */
    @ToJson
    fun toImplementation(modelIf: AccrualResponse) = modelIf as AccrualResponseImpl
}
