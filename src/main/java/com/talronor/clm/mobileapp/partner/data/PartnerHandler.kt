/*
 * Links the Partner interface to its stored class PartnerImpl. It provides new instances, the
 * interface-to-class mapping and Moshi adapters for reading and writing partners as JSON.
 */
package com.talronor.clm.mobileapp.partner.data

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Names the stored class of the partners.
 */
class PartnerHandler : ModelHandler<Partner> {
    override fun instantiate(): Partner = PartnerImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(Partner::class.java to PartnerImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: PartnerImpl): Partner = modelImpl

    @ToJson
    fun toImplementation(modelInterface: Partner): PartnerImpl = modelInterface as PartnerImpl
}
