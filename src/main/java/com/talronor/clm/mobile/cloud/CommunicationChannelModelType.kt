/*
 * Type token keeping ModelHandler<CommunicationChannel> available at runtime for its Kodein
 * binding lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

internal class CommunicationChannelModelType : TypeReference<ModelHandler<CommunicationChannel>>()
