/*
 * Retrofit interface whose proxy is created in the communication module's Kodein bindings.
 */
package com.talronor.clm.mobileapp.communication.data.repositories

import com.talronor.clm.mobileapp.communication.data.model.ContactDataContract
import com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The programme's mobile content (public) and the member's cases for the call centre.
 */
interface ContactRestRepository {

    /**
     * No Authorization header is sent; name fills the path segment.
     */
    @GET("mobile-content/{name}")
    fun getMobileContent(@Path("name") name: String): Single<MobileContentImpl>

    /**
     * The request object is serialized as the body, and the call completes on a successful
     * response.
     */
    @POST("me/cases")
    fun sendCase(
        @Header("Authorization") authorization: String,
        @Body sendCaseRequest: ContactDataContract.Request.SendCaseRequest
    ): Completable
}
