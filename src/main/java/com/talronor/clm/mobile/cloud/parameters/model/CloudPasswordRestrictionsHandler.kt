/*
 * Binds the CloudPasswordRestrictions interface to CloudPasswordRestrictionsImpl, so ModelHandler
 * users can create instances and map the interface class, and Moshi can read and write the
 * interface type.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordRestrictions
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudPasswordRestrictionsHandler: ModelHandler<CloudPasswordRestrictions> {

    override fun instantiate(): CloudPasswordRestrictions {
        return CloudPasswordRestrictionsImpl()
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(CloudPasswordRestrictions::class.java to CloudPasswordRestrictionsImpl::class.java)
    }

    /**
     * Moshi parses the JSON as the implementation, and this method returns it unchanged, typed as
     * the interface.
     */
    @FromJson
    fun toInterface(cloudPasswordRestrictionsImpl: CloudPasswordRestrictionsImpl): CloudPasswordRestrictions {
        return cloudPasswordRestrictionsImpl
    }

    @ToJson
    fun fromInterface(cloudPasswordRestrictions: CloudPasswordRestrictions): CloudPasswordRestrictionsImpl {
        // Serializing any other implementation fails here with ClassCastException.
        return cloudPasswordRestrictions as CloudPasswordRestrictionsImpl
    }

}
