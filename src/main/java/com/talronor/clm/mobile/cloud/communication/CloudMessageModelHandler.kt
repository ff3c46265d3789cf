/*
 * Binds the generic Message interface to CloudMessageImpl. New instances and the class mapping
 * both resolve to that implementation. The Moshi adapter methods return the same object typed as
 * the interface or as the implementation. When details are merged, only messageBody is copied onto
 * the fetched model.
 */
package com.talronor.clm.mobile.cloud.communication

import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudMessageModelHandler: ModelHandler<Message> {
    override fun instantiate(): Message {
        return CloudMessageImpl()
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
            mapOf(Message::class.java to CloudMessageImpl::class.java)

    override fun rewriteDetailsAttributes(detailsModel: Message, fetchedModel: Message) {
        fetchedModel.messageBody = detailsModel.messageBody
    }

    @FromJson
    fun toInterface(modelImpl: CloudMessageImpl): Message{
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: Message): CloudMessageImpl{
        // Throws ClassCastException for any Message that is not a CloudMessageImpl.
        return modelIf as CloudMessageImpl
    }

}
