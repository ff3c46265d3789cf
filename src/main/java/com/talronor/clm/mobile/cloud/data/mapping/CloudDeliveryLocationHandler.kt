/*
 * Binds the CloudDeliveryLocation interface to its concrete CloudDeliveryLocationImpl for object
 * creation, class lookup and Moshi JSON conversion. Both merge hooks pass straight through to the
 * ModelHandler defaults, so only the type binding is specific to this handler. The two adapter
 * methods let Moshi decode into the implementation and hand it back as the interface, and encode
 * an interface value by casting it back to the implementation.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudDeliveryLocationHandler : ModelHandler<CloudDeliveryLocation> {

    override fun instantiate(): CloudDeliveryLocation {
        return CloudDeliveryLocationImpl()
    }

    override fun rewriteDetailsAttributes(detailsLocation: CloudDeliveryLocation, fetchedLocation: CloudDeliveryLocation) {
        super.rewriteDetailsAttributes(detailsLocation, fetchedLocation)
    }

    override fun rewriteLocalAttributes(localLocation: CloudDeliveryLocation, fetchedLocation: CloudDeliveryLocation) {
        super.rewriteLocalAttributes(localLocation, fetchedLocation)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(Pair(CloudDeliveryLocation::class.java, CloudDeliveryLocationImpl::class.java))
    }

    @FromJson
    fun toInterface(modelImpl: CloudDeliveryLocationImpl): CloudDeliveryLocation {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: CloudDeliveryLocation): CloudDeliveryLocationImpl {
        // The cast throws ClassCastException for any CloudDeliveryLocation that is not a
        // CloudDeliveryLocationImpl.
        return modelInterface as CloudDeliveryLocationImpl
    }
}
