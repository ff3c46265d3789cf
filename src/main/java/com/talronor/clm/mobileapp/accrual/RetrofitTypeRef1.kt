/*
 * Kodein type token for Retrofit, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference
import retrofit2.Retrofit

class RetrofitTypeRef1 : TypeReference<Retrofit>()
