/*
 * Kodein provider function that constructs a new CloudWrapperIdentifierHandler on every
 * invocation. It does not use the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudWrapperIdentifierHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudWrapperIdentifierHandlerBinding : (NoArgBindingKodein) -> CloudWrapperIdentifierHandler {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CloudWrapperIdentifierHandler {
        return CloudWrapperIdentifierHandler()
    }
}
