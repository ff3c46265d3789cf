/*
 * Supplies TokenRestRepository by having the Retrofit instance from Kodein implement that
 * interface.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

/**
 * Kodein: bind<TokenRestRepository>() with provider(TokenRestRepositoryFactory); needs Retrofit.
 */
object TokenRestRepositoryFactory : (NoArgBindingKodein) -> TokenRestRepository {
    override fun invoke(kodein: NoArgBindingKodein): TokenRestRepository {
        // Each call runs Retrofit.create again, so every lookup returns a new proxy sharing one
        // Retrofit.
        return kodein.instance<Retrofit>().create(TokenRestRepository::class.java)
    }
}
