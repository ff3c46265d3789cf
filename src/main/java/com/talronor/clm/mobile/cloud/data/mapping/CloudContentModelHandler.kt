/*
 * Bridges the CloudContentModel interface, the type the content endpoints are declared to return,
 * to CloudContentModelImpl so that Moshi can read and write content models.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudContentModelHandler: ModelHandler<CloudContentModel> {

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(CloudContentModel::class.java to CloudContentModelImpl::class.java)
    }

    override fun instantiate(): CloudContentModel {
        // Each call returns a new empty instance.
        return CloudContentModelImpl()
    }

    @FromJson
    fun toInterface(modelImpl: CloudContentModelImpl): CloudContentModel {
        return modelImpl
    }

    @ToJson
    fun toImplementation(model: CloudContentModel): CloudContentModelImpl {
        // Writing fails with ClassCastException when the model is another CloudContentModel
        // implementation.
        return model as CloudContentModelImpl
    }
}
