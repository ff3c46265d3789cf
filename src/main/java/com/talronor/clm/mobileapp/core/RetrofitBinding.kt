package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.model.returnBaseUrl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Retrofit that the REST repositories are created from: the base URL of the bound RestConfiguration
 * (returnBaseUrl), Rx return types, Moshi bodies and the bound OkHttpClient.
 *
 * Kodein: bind<Retrofit>() with singleton(RetrofitBinding); it needs RestConfiguration, Moshi and OkHttpClient.
 */
object RetrofitBinding : (NoArgBindingKodein) -> Retrofit {
    override fun invoke(kodein: NoArgBindingKodein): Retrofit = Retrofit.Builder()
        .baseUrl(kodein.instance<RestConfiguration>().returnBaseUrl())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(kodein.instance<Moshi>()))
        .client(kodein.instance<OkHttpClient>())
        .build()
}
