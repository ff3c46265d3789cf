package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Kodein: bind<Architecture.TokenRepository>() with singleton(TokenRepositoryFactory), one token state for the app;
 * needs Architecture.LocalRepository, TokenRestRepository and UserContract.UserRepository.
 */
object TokenRepositoryFactory : (NoArgBindingKodein) -> TokenRepository {
    override fun invoke(kodein: NoArgBindingKodein): TokenRepository {
        // Each instance() call resolves by the constructor parameter type it feeds, so every
        // parameter type needs a binding.
        return TokenRepository(kodein.instance(), kodein.instance(), kodein.instance())
    }
}
