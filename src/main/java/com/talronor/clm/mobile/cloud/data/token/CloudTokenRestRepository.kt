/*
 * Retrofit interface that posts the refresh token as a form-encoded field to the cloud
 * revoke-token endpoint.
 */
package com.talronor.clm.mobile.cloud.data.token

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CloudTokenRestRepository {
    @FormUrlEncoded
    @POST("revoke-token")
    fun revokeToken(@Field("refresh_token") refreshToken: String = ""): Completable
}
