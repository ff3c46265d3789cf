/*
 * Prepares an OkHttp builder whose requests pass through the header interceptor from the
 * container. Connecting and reading may each take up to one minute.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.JsonLogger
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Returns a builder, so callers can add interceptors before building.
 *
 * Kodein: bind<OkHttpClient.Builder>() with provider(OkHttpClientBinding); needs Architecture.HeaderInterceptor
 * (bind<Architecture.HeaderInterceptor>() with singleton { HeaderInterceptorImpl() }).
 */
internal object OkHttpClientBinding : (NoArgBindingKodein) -> OkHttpClient.Builder {

    override fun invoke(binding: NoArgBindingKodein): OkHttpClient.Builder = with(binding.kodein) {
        val loggingInterceptor = HttpLoggingInterceptor(JsonLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)

        val headerInterceptor = instance<Architecture.HeaderInterceptor>()
        // The header is set on the resolved interceptor instance rather than on the builder, so it
        // applies wherever that instance is used.
        headerInterceptor.addHeader("X-CLM-Channel" to "O")

        // Write and call timeouts are not set here, so they keep the OkHttp defaults.
        OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .readTimeout(1L, TimeUnit.MINUTES)
            .connectTimeout(1L, TimeUnit.MINUTES)
    }
}
