/*
 * Produces the tier REST client by asking the container's Retrofit instance to implement the
 * TierRestRepository interface.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.data.TierRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object  TierRestRepositoryProvider : (NoArgBindingKodein) -> TierRestRepository
{
    override fun invoke(provider: NoArgBindingKodein): TierRestRepository = provider.kodein.Instance(RetrofitTypeReference()).create(TierRestRepository::class.java)
}
