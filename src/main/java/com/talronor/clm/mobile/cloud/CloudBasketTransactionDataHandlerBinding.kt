/*
 * Provides a Kodein no-argument binding that ignores its context and constructs a new
 * CloudBasketTransactionDataHandler each time it is invoked.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudBasketTransactionDataHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudBasketTransactionDataHandlerBinding : (NoArgBindingKodein) -> CloudBasketTransactionDataHandler {
    override fun invoke(kodein: NoArgBindingKodein): CloudBasketTransactionDataHandler = CloudBasketTransactionDataHandler()
}
