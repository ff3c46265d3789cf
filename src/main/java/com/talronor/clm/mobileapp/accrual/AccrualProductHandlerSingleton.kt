/*
 * Kodein binding function that creates a new AccrualProductHandler on each invoke and takes
 * nothing from the container.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualProductHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AccrualProductHandlerSingleton : (NoArgBindingKodein) -> AccrualProductHandler {
    override fun invoke(binding: NoArgBindingKodein) = AccrualProductHandler()
}
