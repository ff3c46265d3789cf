/*
 * Kodein type token naming Retrofit for the transactions repository lookup.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference
import retrofit2.Retrofit

class AccrualTransactionsRemoteRepositoryRetrofitType : TypeReference<Retrofit>()
