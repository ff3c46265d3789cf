/*
 * Lookup key for a message model handler; the subclass keeps the Message type argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class MessageModelHandlerTypeRef : TypeReference<ModelHandler<Message>>()
