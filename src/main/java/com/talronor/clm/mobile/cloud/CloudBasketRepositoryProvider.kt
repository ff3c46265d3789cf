/*
 * Builds a CloudBasketRepository for a no-argument Kodein binding; four dependencies come straight
 * from the container, while the second argument is a Retrofit-generated implementation of
 * BasketRestRepository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketRepository
import com.talronor.clm.mobileapp.redemption.basket.data.BasketRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal object CloudBasketRepositoryProvider : (NoArgBindingKodein) -> CloudBasketRepository {

    override fun invoke(binding: NoArgBindingKodein): CloudBasketRepository {
        // The Retrofit instance itself is not passed on; only the service built from it reaches
        // the repository.
        return CloudBasketRepository(
            binding.instance(),
            binding.instance<Retrofit>().create(BasketRestRepository::class.java),
            binding.instance(),
            binding.instance(),
            binding.instance()
        )
    }
}
