/*
 * Kodein type token for the Moshi that the make-sale Retrofit converts bodies with.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference
import com.squareup.moshi.Moshi

class MakeSaleRetrofitMoshiType : TypeReference<Moshi>()
