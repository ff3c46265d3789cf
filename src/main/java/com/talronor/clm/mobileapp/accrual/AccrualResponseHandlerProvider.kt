/*
 * Returns a new AccrualResponseHandler on each invocation and ignores the Kodein binding context,
 * because the handler's constructor takes no dependencies.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualResponseHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object AccrualResponseHandlerProvider : (NoArgBindingKodein) -> AccrualResponseHandler {
    override fun invoke(bind: NoArgBindingKodein): AccrualResponseHandler {
        return AccrualResponseHandler()
    }
}
