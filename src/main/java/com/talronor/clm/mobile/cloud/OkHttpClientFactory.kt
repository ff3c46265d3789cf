/*
 * Builds the HTTP client by adding a language header and an optional tenant header to the
 * container's header interceptor, then pinning certificates on the container's client builder
 * before building it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

internal object OkHttpClientFactory : (NoArgBindingKodein) -> OkHttpClient {
    override fun invoke(kodein: NoArgBindingKodein): OkHttpClient {
        val headerInterceptor = kodein.instance<Architecture.HeaderInterceptor>()

        headerInterceptor.addHeader("Accept-Language" to "en")
        val tentantId = kodein.instance<String>(Architecture.TENANTID)
        // The tenant header is skipped when the tenant id is empty, and any other value is sent as
        // is.
        if (tentantId != "")
            headerInterceptor.addHeader("x-tenant-id" to tentantId)

        return kodein.instance<OkHttpClient.Builder>()
            .apply {
                // OkHttp checks pins by host pattern, and the wildcard matches one subdomain
                // level, so the shop host is covered by its own pins and the wildcard pin; a
                // connection passes if any one of them matches.
                certificatePinner(
                    CertificatePinner.Builder()
                        .add(
                            "*.eu1.loyalty-cloud.example",
                            "sha256/wtrYJCTso8SoFTL2i0WBE+xsv8tP6DfEZzcQw2jF6sU="
                        )
                        .add(
                            "b2c-shop.eu1.loyalty-cloud.example",
                            "sha256/48hXNwn3laJAzsrIBprOcewUb097BGNL7e+MVM7Rcis="
                        )

                        .add(
                            "b2c-shop.eu1.loyalty-cloud.example",
                            "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E="
                        )
                        .build()
                )
            }
            .build()
    }
}
