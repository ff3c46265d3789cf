/*
 * Binds the Partner interface to CloudPartnerImpl for creation, class lookup and Moshi conversion,
 * and leaves both merge hooks to the ModelHandler defaults. Moshi decodes into CloudPartnerImpl
 * and returns it as a Partner through toInterface, and toImplementation casts back for encoding.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.partner.data.Partner
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudPartnerModelHandler : ModelHandler<Partner> {

    override fun instantiate(): Partner {
        return CloudPartnerImpl()
    }

    override fun rewriteDetailsAttributes(detailsPartner: Partner, fetchedPartner: Partner) {
        super.rewriteDetailsAttributes(detailsPartner, fetchedPartner)
    }

    override fun rewriteLocalAttributes(localPartner: Partner, fetchedPartner: Partner) {
        super.rewriteLocalAttributes(localPartner, fetchedPartner)

    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(Pair(Partner::class.java, CloudPartnerImpl::class.java))
    }

    @FromJson
    fun toInterface(modelImpl: CloudPartnerImpl): Partner {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: Partner): CloudPartnerImpl {
        // Any Partner that is not a CloudPartnerImpl makes this cast throw ClassCastException.
        return modelIf as CloudPartnerImpl
    }


}
