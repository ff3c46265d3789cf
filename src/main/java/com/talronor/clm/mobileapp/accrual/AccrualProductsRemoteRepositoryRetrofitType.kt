/*
 * Kodein type token naming Retrofit for the add-product repository provider's lookup.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference
import retrofit2.Retrofit

class AccrualProductsRemoteRepositoryRetrofitType : TypeReference<Retrofit>()
