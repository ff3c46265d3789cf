/*
 * Builds a CloudTransactionFilter whose four constructor arguments are each resolved from Kodein
 * by their parameter types.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionFilter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val CloudTransactionFilterProvider: NoArgBindingKodein.() -> CloudTransactionFilter = {
    CloudTransactionFilter(
            instance(),
            instance(),
            instance(),
            instance()
    )
}
