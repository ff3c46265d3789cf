/*
 * Provides a Kodein no-argument binding that ignores its context and constructs a new
 * CloudBasketTransactionDataHandler2 each time it is invoked.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudBasketTransactionDataHandler2
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudBasketTransactionDataHandler2Binding : (NoArgBindingKodein) -> CloudBasketTransactionDataHandler2 {
    override fun invoke(kodein: NoArgBindingKodein): CloudBasketTransactionDataHandler2 = CloudBasketTransactionDataHandler2()
}
