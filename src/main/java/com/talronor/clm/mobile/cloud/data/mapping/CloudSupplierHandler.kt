/*
 * Binds CloudSupplier to CloudRewardSupplierImpl, the only implementation this handler creates,
 * maps or converts. Both merge hooks defer to the ModelHandler defaults. The Moshi adapters let
 * JSON decode into CloudRewardSupplierImpl while the rest of the code sees a CloudSupplier.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudSupplierHandler : ModelHandler<CloudSupplier> {

    override fun instantiate(): CloudSupplier {
        // The concrete class name differs from the interface name, but it is the same class used
        // in getClassMappings and both adapters.
        return CloudRewardSupplierImpl()
    }

    override fun rewriteDetailsAttributes(detailsSupplier: CloudSupplier, fetchedSupplier: CloudSupplier) {
        super.rewriteDetailsAttributes(detailsSupplier, fetchedSupplier)
    }

    override fun rewriteLocalAttributes(localSupplier: CloudSupplier, fetchedSupplier: CloudSupplier) {
        super.rewriteLocalAttributes(localSupplier, fetchedSupplier)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                Pair(CloudSupplier::class.java, CloudRewardSupplierImpl::class.java)
        )
    }

    @FromJson
    fun toInterface(modelImpl: CloudRewardSupplierImpl): CloudSupplier {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: CloudSupplier): CloudRewardSupplierImpl {
        // Throws ClassCastException for a CloudSupplier of any other class.
        return modelInterface as CloudRewardSupplierImpl
    }

}
