/*
 * Pairs WrapperListContentModel with WrapperListContentModelImpl. Moshi parses JSON into the
 * implementation class and the FromJson method returns it typed as the interface. The ToJson
 * method reverses that for writing. The two rewrite overrides add nothing to the ModelHandler
 * defaults they call.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperContentModelHandler : ModelHandler<WrapperListContentModel> {

    override fun instantiate(): WrapperListContentModel {
        return WrapperListContentModelImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListContentModelImpl): WrapperListContentModel {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListContentModel): WrapperListContentModelImpl {
        // Throws ClassCastException if the model is any class other than
        // WrapperListContentModelImpl.
        return modelInterface as WrapperListContentModelImpl
    }

    override fun rewriteLocalAttributes(old: WrapperListContentModel, new: WrapperListContentModel) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListContentModel, new: WrapperListContentModel) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                WrapperListContentModel::class.java to WrapperListContentModelImpl::class.java
        )
    }

}
