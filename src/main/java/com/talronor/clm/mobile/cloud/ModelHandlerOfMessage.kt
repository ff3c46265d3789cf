/*
 * Keeps the Message type argument past erasure, so this ModelHandler binding stays distinct from
 * the Address and Tier handlers.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class ModelHandlerOfMessage :
    TypeReference<ModelHandler<Message>>()
