/*
 * Maps the CommunicationChannel interface to CommunicationChannelImpl, for Moshi and for the class
 * mapping. Each direction returns the same object, typed differently.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel
import com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudCommunicationChannelHandler: ModelHandler<CommunicationChannel> {

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(CommunicationChannel::class.java to CommunicationChannelImpl::class.java)
    }

    override fun instantiate(): CommunicationChannel {
        // Unlike the other handlers, this implementation takes a constructor argument. Every
        // instance created here starts with this fixed value.
        return CommunicationChannelImpl("C")
    }

    @FromJson
    fun toInterface(modelImpl: CommunicationChannelImpl): CommunicationChannel {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: CommunicationChannel): CommunicationChannelImpl {
        return modelInterface as CommunicationChannelImpl
    }
}
