package com.talronor.clm.mobileapp.login.data

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit generates the implementation; paths resolve against the configured base URL.
 */
interface RestLoginRepository {

    @GET("programs")
    fun getPrograms(): Single<List<Program>>

    @POST("password-reset")
    fun resetPassword(@Body data: ResetPasswordData): Completable
}
