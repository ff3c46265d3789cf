/*
 * Declares the Retrofit endpoint that posts a multipart avatar file to me/avatar, sending the
 * caller's Authorization header.
 */
package com.talronor.clm.mobile.cloud.avatar.data

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CloudAvatarRestRepository {

    /**
     * It returns the raw Response, so the caller can check the status and read the headers itself.
     */
    @POST("me/avatar")
    @Multipart
    fun uploadAvatar(
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part
    ): Single<Response<ResponseBody>>
}
