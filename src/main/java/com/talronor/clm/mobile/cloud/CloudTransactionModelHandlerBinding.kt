/*
 * Provides a Kodein no-argument binding that ignores its context and constructs a new
 * CloudTransactionModelHandler each time it is invoked.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudTransactionModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudTransactionModelHandlerBinding : (NoArgBindingKodein) -> CloudTransactionModelHandler {
    override fun invoke(kodein: NoArgBindingKodein): CloudTransactionModelHandler = CloudTransactionModelHandler()
}
