/*
 * Kodein provider function that builds a new CloudMessageModelHandler on each call and ignores the
 * binding context it is given.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.communication.CloudMessageModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudMessageModelHandlerBinding : (NoArgBindingKodein) -> CloudMessageModelHandler {

    override fun invoke(binding: NoArgBindingKodein): CloudMessageModelHandler = CloudMessageModelHandler()
}
