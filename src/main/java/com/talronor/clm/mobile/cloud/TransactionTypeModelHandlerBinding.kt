/*
 * Creates a new CloudWrapperTransactionTypeModelHandler on each call, needing nothing from the
 * container and returning that concrete handler type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudWrapperTransactionTypeModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val transactionTypeModelHandlerBinding: NoArgBindingKodein.() -> CloudWrapperTransactionTypeModelHandler = {
    CloudWrapperTransactionTypeModelHandler()
}
