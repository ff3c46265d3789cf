/*
 * Retrofit interface for the cloud identifiers endpoint. Callers pass the full Authorization
 * header value and receive a wrapper whose results hold the identifiers.
 */
package com.talronor.clm.mobile.cloud.fulfilllment

import com.talronor.clm.mobile.cloud.core.WrapperListIdentifier

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface CloudFulfillmentRestRepository {

    /**
     * Return the list of identifiers.
     */
    @GET("me/identifiers")
    fun getIdentifiers(@Header("Authorization") authorization: String): Single<WrapperListIdentifier>
}
