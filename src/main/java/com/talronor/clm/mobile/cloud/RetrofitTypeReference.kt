/*
 * Keeps the Retrofit type argument visible to Kodein at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import retrofit2.Retrofit

class RetrofitTypeReference : TypeReference<Retrofit>()
