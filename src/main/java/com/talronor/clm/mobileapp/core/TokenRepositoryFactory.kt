package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object TokenRepositoryFactory : (NoArgBindingKodein) -> TokenRepository {
    override fun invoke(kodein: NoArgBindingKodein): TokenRepository {
        // Each instance() call resolves by the constructor parameter type it feeds, so every
        // parameter type needs a binding.
        return TokenRepository(kodein.instance(), kodein.instance(), kodein.instance())
    }
}
