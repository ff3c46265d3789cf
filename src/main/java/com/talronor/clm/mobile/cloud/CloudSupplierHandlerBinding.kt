/*
 * Provides a Kodein no-argument binding that ignores its context and constructs a new
 * CloudSupplierHandler each time it is invoked.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudSupplierHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudSupplierHandlerBinding : (NoArgBindingKodein) -> CloudSupplierHandler {
    override fun invoke(kodein: NoArgBindingKodein): CloudSupplierHandler = CloudSupplierHandler()
}
