/*
 * Pairs the BasketTransactionData interface with CloudBasketTransactionDataImpl, both for the
 * class mapping and instantiate and for Moshi. Moshi parses the implementation and gets it back
 * typed as the interface.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionDataImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudBasketTransactionDataHandler : ModelHandler<BasketTransactionData> {

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(BasketTransactionData::class.java to CloudBasketTransactionDataImpl::class.java)
    }

    /**
     * Returns a new default-constructed implementation on each call.
     */
    override fun instantiate(): BasketTransactionData {
        return CloudBasketTransactionDataImpl()
    }

    @FromJson
    fun toInterface(modelImpl: CloudBasketTransactionDataImpl): BasketTransactionData {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: BasketTransactionData): CloudBasketTransactionDataImpl {
        // Writing a BasketTransactionData that is not a CloudBasketTransactionDataImpl fails here
        // with ClassCastException.
        return modelInterface as CloudBasketTransactionDataImpl
    }

}
