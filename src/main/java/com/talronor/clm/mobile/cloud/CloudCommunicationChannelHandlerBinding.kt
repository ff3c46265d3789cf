/*
 * Provides a Kodein no-argument binding returning a new CloudCommunicationChannelHandler per call;
 * its return type is inferred from the constructor.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudCommunicationChannelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudCommunicationChannelHandlerBinding : (NoArgBindingKodein) -> CloudCommunicationChannelHandler {
    override fun invoke(kodein: NoArgBindingKodein) = CloudCommunicationChannelHandler()
}
