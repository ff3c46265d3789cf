/*
 * Binds the CloudTierProgressTracker interface to CloudTierProgressTrackerImpl for instantiation
 * and class mapping. It also gives Moshi adapter methods that convert between the two only by
 * casting.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierProgressTrackerImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudTierProgressTrackerModelHandler : ModelHandler<CloudTierProgressTracker> {
    override fun instantiate(): CloudTierProgressTracker = CloudTierProgressTrackerImpl()
    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(CloudTierProgressTracker::class.java to CloudTierProgressTrackerImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: CloudTierProgressTrackerImpl) = modelImpl as CloudTierProgressTracker

    /**
     * Serializing a tracker not backed by CloudTierProgressTrackerImpl throws ClassCastException.
     */
    @ToJson
    fun toImplementation(modelIf: CloudTierProgressTracker) = modelIf as CloudTierProgressTrackerImpl
}
