/*
 * Binds CloudResource to CloudResourceImpl and also registers CloudImage with CloudImageImpl in
 * its class mappings. Detail merging uses the ModelHandler default. rewriteLocalAttributes is
 * overridden with an empty body and does not call super, so the default local merge never runs for
 * resources. The Moshi adapter methods cover only CloudResource.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloudapp.cloud.data.model.CloudImage
import com.talronor.clm.mobile.cloudapp.cloud.data.model.CloudResource
import com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl
import com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudResourceHandler : ModelHandler<CloudResource> {

    override fun instantiate(): CloudResource {
        return CloudResourceImpl()
    }

    override fun rewriteDetailsAttributes(detailsResource: CloudResource, fetchedResource: CloudResource) {
        super.rewriteDetailsAttributes(detailsResource, fetchedResource)
    }

    override fun rewriteLocalAttributes(localModel: CloudResource, fetchedModel: CloudResource) {
        // No local attributes are carried over for resources.
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        // CloudImage gets a mapping here but no instantiate or adapter methods, so this handler
        // never builds or converts a CloudImageImpl itself.
        return mapOf(
                Pair(CloudImage::class.java, CloudImageImpl::class.java),
                Pair(CloudResource::class.java, CloudResourceImpl::class.java)
        )
    }

    @FromJson
    fun toInterface(modelImpl: CloudResourceImpl): CloudResource {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: CloudResource): CloudResourceImpl {
        // A CloudResource of any other class, including a CloudImage that is not a
        // CloudResourceImpl, makes this cast throw ClassCastException.
        return modelInterface as CloudResourceImpl
    }
}
