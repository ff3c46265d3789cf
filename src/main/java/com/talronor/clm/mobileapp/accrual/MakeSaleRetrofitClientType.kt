/*
 * Kodein type token for the OkHttpClient used by the make-sale Retrofit.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference
import okhttp3.OkHttpClient

class MakeSaleRetrofitClientType : TypeReference<OkHttpClient>()
