package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

import okhttp3.OkHttpClient

/**
 * Kodein type token for OkHttpClient, used to fetch the bound HTTP client.
 */
class OkHttpClientTypeRef: TypeReference<OkHttpClient>()
