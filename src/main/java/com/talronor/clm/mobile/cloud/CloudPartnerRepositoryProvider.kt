/*
 * Kodein provider that creates a CloudPartnerRepository from four collaborators resolved from the
 * container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.partner.CloudPartnerRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudPartnerRepositoryProvider : (NoArgBindingKodein) -> CloudPartnerRepository {
    override fun invoke(provider: NoArgBindingKodein): CloudPartnerRepository {
        // The arguments are positional, so each lookup's type comes from the constructor parameter
        // in that position.
        return CloudPartnerRepository(provider.instance(), provider.instance(), provider.instance(), provider.instance())
    }
}
