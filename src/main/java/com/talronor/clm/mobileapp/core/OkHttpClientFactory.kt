package com.talronor.clm.mobileapp.core

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import okhttp3.OkHttpClient

/**
 * Factory that create okHttpClient.
 *
 * Kodein: bind<OkHttpClient>() with singleton(OkHttpClientFactory); needs OkHttpClient.Builder.
 */
object OkHttpClientFactory : (NoArgBindingKodein) -> OkHttpClient {
    /**
     * Client settings come from the bound builder; each invocation calls build() once.
     */
    override fun invoke(kodein: NoArgBindingKodein): OkHttpClient = kodein.instance<OkHttpClient.Builder>().build()
}
