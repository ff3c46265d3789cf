/*
 * Supplies an AccrualResponsePointHandler built with no arguments; the Kodein context is unused,
 * and each invoke returns a new instance.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualResponsePointHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AccrualResponsePointHandlerProvider : (NoArgBindingKodein) -> AccrualResponsePointHandler {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): AccrualResponsePointHandler {
        return AccrualResponsePointHandler()
    }
}
