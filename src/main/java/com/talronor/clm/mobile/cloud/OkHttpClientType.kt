/*
 * Kodein type token for the OkHttp OkHttpClient class, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

import okhttp3.OkHttpClient

class OkHttpClientType : TypeReference<OkHttpClient>()
