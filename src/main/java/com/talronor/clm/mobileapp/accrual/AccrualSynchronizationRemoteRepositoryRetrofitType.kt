/*
 * Kodein type token naming Retrofit for the synchronization repository lookup.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference
import retrofit2.Retrofit

class AccrualSynchronizationRemoteRepositoryRetrofitType : TypeReference<Retrofit>()
