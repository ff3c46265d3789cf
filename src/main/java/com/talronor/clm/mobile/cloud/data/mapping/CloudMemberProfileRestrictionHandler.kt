/*
 * Ties the member profile restriction model to its concrete classes for creation, class lookup and
 * Moshi conversion. Both merge hooks defer to the ModelHandler defaults unchanged.
 * getClassMappings covers three interfaces: the restriction, the blacklist type and the custom
 * login restriction type. The Moshi adapter methods handle only the top-level restriction.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.CloudCustomLoginRestriction
import com.talronor.clm.mobile.cloud.data.model.CloudMemberBlackList
import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl
import com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl
import com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberProfileRestrictionImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudMemberProfileRestrictionHandler : ModelHandler<CloudMemberProfileRestriction> {

    override fun instantiate(): CloudMemberProfileRestriction {
        // Creates a CloudMemberProfileRestrictionImpl, the same class that getClassMappings pairs
        // with CloudMemberProfileRestriction.
        return CloudMemberProfileRestrictionImpl()
    }

    override fun rewriteDetailsAttributes(detailsRestriction: CloudMemberProfileRestriction, fetchedRestriction: CloudMemberProfileRestriction) {
        super.rewriteDetailsAttributes(detailsRestriction, fetchedRestriction)
    }

    override fun rewriteLocalAttributes(localRestriction: CloudMemberProfileRestriction, fetchedRestriction: CloudMemberProfileRestriction) {
        super.rewriteLocalAttributes(localRestriction, fetchedRestriction)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        // Each pair maps an interface to the class used for it. The blacklist and custom login
        // restriction types appear only here, with no instantiate or adapter methods of their own
        // in this handler.
        return mapOf(
                Pair(CloudMemberProfileRestriction::class.java, CloudMemberProfileRestrictionImpl::class.java),
                Pair(CloudMemberBlackList::class.java, CloudMemberBlackListImpl::class.java),
                Pair(CloudCustomLoginRestriction::class.java, CloudCustomLoginRestrictionImpl::class.java)
        )
    }

    @FromJson
    fun toInterface(modelImpl: CloudMemberProfileRestrictionImpl): CloudMemberProfileRestriction {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: CloudMemberProfileRestriction): CloudMemberProfileRestrictionImpl {
        // Throws ClassCastException when given any other CloudMemberProfileRestriction
        // implementation.
        return modelIf as CloudMemberProfileRestrictionImpl
    }


}
