/*
 * Ties CloudTransactionType to CloudTransactionTypeImpl: instantiate gives a blank instance, the
 * class map pairs the two, and Moshi reads JSON as the implementation and hands it out as the
 * interface.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionType
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudTransactionTypeModelHandler: ModelHandler<CloudTransactionType> {

    override fun instantiate(): CloudTransactionType = CloudTransactionTypeImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(CloudTransactionType::class.java to CloudTransactionTypeImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: CloudTransactionTypeImpl): CloudTransactionType = modelImpl

    /**
     * Writing any other CloudTransactionType implementation fails here with ClassCastException.
     */
    @ToJson
    fun toImplementation(modelInterface: CloudTransactionType): CloudTransactionTypeImpl = modelInterface as CloudTransactionTypeImpl
}
