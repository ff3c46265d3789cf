/*
 * Kodein binding function that creates a new AccrualWizardProductHandler each time it is invoked
 * and reads nothing from the container.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualWizardProductHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AccrualWizardProductHandlerSingleton : (NoArgBindingKodein) -> AccrualWizardProductHandler {
    override fun invoke(binding: NoArgBindingKodein) = AccrualWizardProductHandler()
}
