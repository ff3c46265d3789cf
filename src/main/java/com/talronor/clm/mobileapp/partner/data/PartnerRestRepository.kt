/*
 * Retrofit interface for GET partners. Both headers are nullable, and Retrofit leaves out a header
 * whose value is null.
 */
package com.talronor.clm.mobileapp.partner.data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface PartnerRestRepository {

    @GET("partners")
    fun getPartners(
        @Header("Authorization") authorization: String?,
        @Header("X-CLM-Program-Id") program: String?
    ): Single<List<Partner>>
}
