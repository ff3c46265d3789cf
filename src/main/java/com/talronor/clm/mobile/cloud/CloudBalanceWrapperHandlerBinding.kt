/*
 * Provides a Kodein no-argument binding that ignores its context and returns a new
 * CloudBalanceWrapperHandler on every call.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalanceWrapperHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudBalanceWrapperHandlerBinding : (NoArgBindingKodein) -> CloudBalanceWrapperHandler {
    override fun invoke(kodein: NoArgBindingKodein): CloudBalanceWrapperHandler = CloudBalanceWrapperHandler()
}
