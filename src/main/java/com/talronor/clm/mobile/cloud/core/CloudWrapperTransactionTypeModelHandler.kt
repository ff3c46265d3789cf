/*
 * Lets Moshi read and write the WrapperListTransactionType interface through
 * WrapperListTransactionTypeImpl, and gives ModelHandler the interface-to-class mapping.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperTransactionTypeModelHandler: ModelHandler<WrapperListTransactionType> {
    override fun instantiate(): WrapperListTransactionType {
        return WrapperListTransactionTypeImpl()
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            WrapperListTransactionType::class.java to WrapperListTransactionTypeImpl::class.java
        )
    }

    /**
     * Moshi first parses the JSON into the Impl with its own adapter, and this method returns that
     * object unchanged as the interface.
     */
    @FromJson
    fun toInterface(modelImpl: WrapperListTransactionTypeImpl): WrapperListTransactionType {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListTransactionType): WrapperListTransactionTypeImpl {
        return modelInterface as WrapperListTransactionTypeImpl
    }
}
