/*
 * Provides a Kodein no-argument binding returning a new CloudWrapperDictionaryHandler on each
 * call, with the context argument left unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudWrapperDictionaryHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudWrapperDictionaryHandlerBinding : (NoArgBindingKodein) -> CloudWrapperDictionaryHandler {
    override fun invoke(kodein: NoArgBindingKodein) = CloudWrapperDictionaryHandler()
}
