/*
 * Pairs the AccrualResponsePoint interface with AccrualResponsePointImpl for creating objects and
 * for Moshi conversion in both directions.
 */
package com.talronor.clm.mobileapp.accrual.data

import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponsePoint
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class AccrualResponsePointHandler : ModelHandler<AccrualResponsePoint> {

    override fun instantiate() = AccrualResponsePointImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(AccrualResponsePoint::class.java to AccrualResponsePointImpl::class.java)

    /**
     * Moshi first parses the JSON into an AccrualResponsePointImpl, then this returns that same
     * object typed as the interface; writing reverses it with a cast that throws for other
     * implementations.
     */
    @FromJson
    fun toInterface(modelImpl: AccrualResponsePointImpl): AccrualResponsePoint = modelImpl

    @ToJson
    fun toImplementation(modelIf: AccrualResponsePoint) = modelIf as AccrualResponsePointImpl
}
