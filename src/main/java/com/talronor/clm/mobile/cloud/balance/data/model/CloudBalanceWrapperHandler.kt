/*
 * Connects the cloud balance interfaces to their Realm classes for the shared model machinery and
 * for Moshi. getClassMappings tells callers which concrete class to use for each interface.
 * instantiate returns an empty wrapper. The two annotated adapters let Moshi read JSON into
 * CloudWrapperBalanceImpl and hand it out as the interface, then turn it back into the
 * implementation when writing.
 */
package com.talronor.clm.mobile.cloud.balance.data.model

import com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl
import com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl
import com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudWrapperBalanceImpl
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudBalanceWrapperHandler: ModelHandler<CloudBalanceWrapper> {

    /**
     * Balance maps to CloudBalanceImpl, so any generic Balance in this module is built as a cloud
     * balance.
     */
    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
            Pair(Balance::class.java, CloudBalanceImpl::class.java),
            Pair(CloudDelayPoint::class.java, CloudDelayPointImpl::class.java),
            Pair(CloudBalanceWrapper::class.java, CloudWrapperBalanceImpl::class.java),
        )

    override fun instantiate(): CloudBalanceWrapper = CloudWrapperBalanceImpl()

    @FromJson
    fun toInterface(modelImpl: CloudWrapperBalanceImpl): CloudBalanceWrapper = modelImpl

    /**
     * Throws ClassCastException for any wrapper that is not a CloudWrapperBalanceImpl.
     */
    @ToJson
    fun toImplementation(modelIf: CloudBalanceWrapper): CloudWrapperBalanceImpl =
        modelIf as CloudWrapperBalanceImpl
}
