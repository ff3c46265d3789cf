/*
 * Supplies CloudBasketRestRepository to a no-argument Kodein binding by having the container's
 * Retrofit generate an implementation of that interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal object CloudBasketRestRepositoryProvider : (NoArgBindingKodein) -> CloudBasketRestRepository {

    override fun invoke(binding: NoArgBindingKodein): CloudBasketRestRepository {

        // Each invoke calls create again, which yields a fresh proxy.
        return binding.instance<Retrofit>().create(CloudBasketRestRepository::class.java)
    }
}
