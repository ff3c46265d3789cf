/*
 * Kodein provider that turns the container's Retrofit instance into a CloudPartnerRestRepository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.partner.CloudPartnerRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal object CloudPartnerRestRepositoryProvider : (NoArgBindingKodein) -> CloudPartnerRestRepository {
    override fun invoke(provider: NoArgBindingKodein): CloudPartnerRestRepository {
        // Retrofit.create returns a generated implementation whose calls follow the interface's
        // HTTP annotations.
        return provider.instance<Retrofit>().create(CloudPartnerRestRepository::class.java)
    }
}
