/*
 * Builds a TokenRepository bound to a given Context rather than one app-wide instance.
 */
package com.talronor.clm.mobileapp.core

import android.content.Context
import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Kodein: bind<Architecture.TokenRepository>() with factory(TokenRepositoryWithContextFactory), for lookups
 * with(context).
 */
object TokenRepositoryWithContextFactory : (BindingKodein, Context) -> TokenRepository {
    override fun invoke(kodein: BindingKodein, context: Context): TokenRepository {
        // The first and third dependencies come from context-argument factories, while the middle
        // one is resolved by type without the context.
        return TokenRepository(kodein.with(context).instance(), kodein.instance(), kodein.with(context).instance())
    }
}
