/*
 * Retrofit endpoint that POSTs the reset data as the request body to password-reset.
 */
package com.talronor.clm.mobile.cloud.login

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface CloudRestLoginRepository {

    @POST("password-reset")
    fun resetPassword(@Body data: CloudResetPasswordData): Completable

}
