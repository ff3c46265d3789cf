/*
 * Kodein type token for the Retrofit instance from which the REST transaction repository is
 * created.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import retrofit2.Retrofit

class CloudRestRetrofitType : TypeReference<Retrofit>()
