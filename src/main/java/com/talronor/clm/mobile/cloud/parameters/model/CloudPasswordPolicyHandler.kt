/*
 * Binds the CloudPasswordPolicy interface to its implementation for instance creation, class
 * mapping and Moshi. Moshi parses JSON into CloudPasswordPolicyImpl and hands it out as the
 * interface. When writing, the interface is cast back to the implementation.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudPasswordPolicyHandler: ModelHandler<CloudPasswordPolicy> {

    override fun instantiate(): CloudPasswordPolicy {
        return CloudPasswordPolicyImpl()
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(CloudPasswordPolicy::class.java to CloudPasswordPolicyImpl::class.java)
    }

    @FromJson
    fun toInterface(cloudPasswordPolicyImpl: CloudPasswordPolicyImpl): CloudPasswordPolicy {
        return cloudPasswordPolicyImpl
    }

    @ToJson
    fun fromInterface(cloudPasswordPolicy: CloudPasswordPolicy): CloudPasswordPolicyImpl {
        // The cast throws ClassCastException for any other CloudPasswordPolicy implementation.
        return cloudPasswordPolicy as CloudPasswordPolicyImpl
    }

}
