/*
 * Builds a CloudTransactionSearchComponentModel whose three constructor arguments are each
 * resolved from Kodein by the types the constructor expects.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionSearchComponentModel
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val CloudTransactionSearchComponentModelProvider: NoArgBindingKodein.() -> CloudTransactionSearchComponentModel = {
    CloudTransactionSearchComponentModel(
            instance(),
            instance(),
            instance()
    )
}
