/*
 * Builds the Retrofit used for make-sale calls: returnBaseUrl turns the RestConfiguration bound
 * under AccrualContract.MAKE_SALE_TAG into the base URL; RxJava 2 return types are enabled, bodies
 * go through an injected Moshi, and requests run on an injected OkHttpClient.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.data.model.returnBaseUrl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal object MakeSaleRetrofit : (NoArgBindingKodein) -> Retrofit {
    /**
     * Only the configuration lookup is tagged; the Moshi and OkHttpClient lookups carry no tag and
     * resolve by type alone.
     */
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): Retrofit =
        Retrofit.Builder()
            .baseUrl(returnBaseUrl(
                noArgBindingKodein.kodein.Instance(type = MakeSaleRetrofitConfigurationType(), tag = AccrualContract.MAKE_SALE_TAG)))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                MoshiConverterFactory
                    .create(
                        noArgBindingKodein.kodein.Instance(type = MakeSaleRetrofitMoshiType())
                    )
           )
            .client(noArgBindingKodein.kodein.Instance(type = MakeSaleRetrofitClientType()))
            .build()
}
