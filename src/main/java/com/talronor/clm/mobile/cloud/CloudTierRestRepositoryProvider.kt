/*
 * Supplies CloudTierRestRepository to Kodein by having the bound Retrofit instance generate the
 * interface implementation, which CloudTierRepositoryProvider resolves as its
 * cloudRemoteRepository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudTierRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal object CloudTierRestRepositoryProvider : (NoArgBindingKodein) -> CloudTierRestRepository {
    override fun invoke(kodein: NoArgBindingKodein): CloudTierRestRepository =
        with(kodein) { instance<Retrofit>() }.create(CloudTierRestRepository::class.java)

}
