/*
 * Pairs the AccrualWizardProduct interface with AccrualWizardProductImpl, giving new instances and
 * Moshi conversion in both directions.
 */
package com.talronor.clm.mobileapp.accrual.data

import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class AccrualWizardProductHandler : ModelHandler<AccrualWizardProduct> {
    override fun instantiate() = AccrualWizardProductImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(AccrualWizardProduct::class.java to AccrualWizardProductImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: AccrualWizardProductImpl): AccrualWizardProduct = modelImpl

    /**
     * The cast assumes every AccrualWizardProduct passed in is an AccrualWizardProductImpl; any
     * other implementation throws ClassCastException while the JSON is being written.
     */
    @ToJson
    fun toImplementation(modelIf: AccrualWizardProduct) = modelIf as AccrualWizardProductImpl
}
