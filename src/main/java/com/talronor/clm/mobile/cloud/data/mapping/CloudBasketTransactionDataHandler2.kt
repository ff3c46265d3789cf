/*
 * Does the same bridging as the BasketTransactionData handler, but for the cloud-specific
 * CloudBasketTransactionData interface. Both interfaces map to the same
 * CloudBasketTransactionDataImpl class.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionDataImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudBasketTransactionDataHandler2 : ModelHandler<CloudBasketTransactionData> {

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(CloudBasketTransactionData::class.java to CloudBasketTransactionDataImpl::class.java)
    }

    override fun instantiate(): CloudBasketTransactionData {
        return CloudBasketTransactionDataImpl()
    }

    /**
     * Moshi parses the JSON with the implementation's adapter, and this method returns that same
     * object.
     */
    @FromJson
    fun toInterface(modelImpl: CloudBasketTransactionDataImpl): CloudBasketTransactionData {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: CloudBasketTransactionData): CloudBasketTransactionDataImpl {
        // The cast throws ClassCastException for any other implementation.
        return modelInterface as CloudBasketTransactionDataImpl
    }

}
