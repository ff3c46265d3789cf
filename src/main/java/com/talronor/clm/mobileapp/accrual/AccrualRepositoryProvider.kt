/*
 * Builds an AccrualRepository for a no-argument Kodein binding. It resolves each of the five
 * collaborators from the container by the type of the parameter it fills.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AccrualRepositoryProvider : (NoArgBindingKodein) -> AccrualRepository {

    /**
     * Each of these types must already be bound in the container, or the lookup fails when the
     * binding is first resolved.
     */
    override fun invoke(provider: NoArgBindingKodein): AccrualRepository =
        AccrualRepository(
                localRepository = provider.instance(),
                remoteProductRepository = provider.instance(),
                remoteTransactionRepository = provider.instance(),
                synchronizationRepository = provider.instance(),
                tokenRepository = provider.instance())
}
