/*
 * Binds the SocialNetwork interface to SocialNetworkImpl. instantiate creates a new impl, and the
 * class mapping records the interface-to-impl pairing. The Moshi adapter methods let JSON be
 * parsed as the impl and handed out as the interface.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SocialNetworkModelHandler : ModelHandler<SocialNetwork> {

    override fun instantiate(): SocialNetwork = SocialNetworkImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf<Class<*>, Class<*>>(
        SocialNetwork::class.java to SocialNetworkImpl::class.java,
    )

    @FromJson
    fun toInterface(modelImpl: SocialNetworkImpl): SocialNetwork = modelImpl

    @ToJson
    fun toImplementation(modelIf: SocialNetwork): SocialNetworkImpl = modelIf as SocialNetworkImpl

}
