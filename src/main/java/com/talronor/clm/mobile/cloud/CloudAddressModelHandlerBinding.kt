/*
 * Kodein provider function that builds a new CloudAddressModelHandler on each call and ignores the
 * binding context it is given.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudAddressModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudAddressModelHandlerBinding : (NoArgBindingKodein) -> CloudAddressModelHandler {

    override fun invoke(binding: NoArgBindingKodein): CloudAddressModelHandler = CloudAddressModelHandler()
}
