/*
 * Declares a Retrofit call that fetches one Parameter by its code and returns it as a Single.
 */
package com.talronor.clm.mobileapp.accrual.data

import com.talronor.clm.mobileapp.core.data.model.Parameter
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AccrualSynchronizationRemoteRepository {

    /**
     * The code fills the path segment, and the caller passes the complete Authorization header
     * value on every call.
     */
    @GET("parameters/{code}")
    fun fetchParameter(
        @Header("Authorization") authorization: String,
        @Path("code") code: String
    ) : Single<Parameter>
}
