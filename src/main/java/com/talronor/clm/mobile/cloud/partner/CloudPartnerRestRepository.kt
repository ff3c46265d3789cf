/*
 * Declares the Retrofit GET for partners with status A, returning the wrapped list as a Single.
 */
package com.talronor.clm.mobile.cloud.partner

import com.talronor.clm.mobile.cloud.core.WrapperListPartner

import io.reactivex.Single

import retrofit2.http.GET

interface CloudPartnerRestRepository {

    @GET("partners?status=A")
    fun getPartners(): Single<WrapperListPartner>
}
