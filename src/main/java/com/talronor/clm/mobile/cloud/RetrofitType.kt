/*
 * Subclassing TypeReference keeps Retrofit's type at runtime for Kodein binding keys.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import retrofit2.Retrofit

internal class RetrofitType : TypeReference<Retrofit>()
